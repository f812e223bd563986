package H2;

/**
 * Stand-in for Material's ViewUtils.RelativePadding: a start, b end and c bottom padding.
 * Compile-level only, no job runs through it.
 */
public class c_2 {
    /**
     * No top padding is held, unlike Material's RelativePadding, which has one.
     */
    public int a;
    public int b;
    public int c;
}
