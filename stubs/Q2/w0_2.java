package Q2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the measurement user-properties query; no job runs through it.
 */
public final class w0_2 implements Runnable {
    public w0_2(I0_2 events, AtomicReference result, String origin, String name, boolean includeInternal, int kind) {
    }

    @Override
    public final void run() {
    }
}
