package viewcompat;

/** Stand-in for androidx WindowInsetsCompat's implementation: isConsumed(). No job runs through it. */
public final class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
