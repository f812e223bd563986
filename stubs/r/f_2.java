package r;

/**
 * Stand-in for a saved-state restore step as a deferred call runs it (w.d = restore from a Bundle).
 * Compile-level only; no job runs through it.
 */
public final class f_2 {
    public Restorer w;

    /** The object restored from the bundle. */
    public interface Restorer {
        void d(android.os.Bundle state);
    }
}
