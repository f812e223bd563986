package Q2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the measurement worker; no job runs through it.
 */
public final class j0_2 {
    public final boolean F() {
        return false;
    }

    public final void z(AtomicReference result, long timeout, String name, Runnable task) {
    }
}
