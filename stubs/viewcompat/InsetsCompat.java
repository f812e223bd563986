package viewcompat;

/**
 * Stand-in for androidx WindowInsetsCompat as a copied insets listener reads it: getTopInset()
 * and impl. Nothing makes one; no job runs through it.
 */
public final class InsetsCompat {
    public InsetsImpl impl;

    public int getTopInset() {
        return 0;
    }
}
