package v4;

/**
 * One short name with two roles: a consent-library provider of the request handler (no job runs
 * through it), and the keyboard content-commit request that the meme editor reads, whose w holds
 * the committed content.
 */
public final class c_2 implements M2.I_2 {
    public Object w;

    public c_2(Object content) {
        this.w = content;
    }

    @Override
    public final Object a_4() {
        return null;
    }
}
