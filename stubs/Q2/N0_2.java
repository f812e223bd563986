package Q2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the measurement conditional-user-properties query; no job runs through it.
 */
public final class N0_2 implements Runnable {
    public N0_2(I0_2 events, AtomicReference result, String origin, String name, int kind) {
    }

    @Override
    public final void run() {
    }
}
