package P;

/** Stand-in for androidx WindowInsetsCompat's implementation: f(typeMask) = getInsets(typeMask). No job runs through it. */
public final class t0 {
    public H.c_2 f(int typeMask) {
        // This gives null, where androidx gives at least Insets.NONE.
        return null;
    }
}
