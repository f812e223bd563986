package H;

/** Stand-in for androidx Insets: a = left, b = top, c = right, d = bottom. Nothing makes one; no job runs through it. */
public final class c_2 {
    /**
     * These fields are mutable here, while androidx Insets keeps them final.
     */
    public int a;
    public int b;
    public int c;
    public int d;
}
