package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's register-listener call; the stand-in client drops it unrun.
 */
public final class n0_2 implements Runnable {
    public n0_2(f0_2 client, d0_2 listener) {
    }

    @Override
    public final void run() {
    }
}
