package H2;

/**
 * Stand-in for Material's ViewUtils.RelativePadding: a start, b end, c bottom and d top padding.
 * Compile-level only, no job runs through it.
 */
public class c_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
