package v4;

/**
 * Stand-in with two roles under one short name: a consent-library provider of the request handler (no job runs
 * through it), and the keyboard content-commit request that the meme editor reads, whose w holds
 * the committed content.
 */
public final class c_2 implements M2.I_2 {
    public Object w;

    @Override
    public final Object a_4() {
        return null;
    }
}
