package result;

/** Stand-in for the merged androidx ActivityResultContracts under the collage screen's name (see f.a_2). */
public final class ResultContract extends f.a_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
