package P;

/**
 * Stand-in for androidx WindowInsetsCompat as a copied insets listener reads it: field a = the
 * per-type insets (t0), a() = the bottom system-window inset. Nothing makes one; no job runs
 * through it.
 */
public final class v0_2 {
    public t0 a;

    public int a() {
        // This is always 0, whatever the window's real bottom inset is.
        return 0;
    }
}
