package Y1;

/**
 * Stand-in for the ads library's AdRequest under its short name, built from a builder.
 */
public final class f_2 extends ads.AdRequest {
    public f_2(T2.i builder) {
        super(builder.target);
    }
}
