package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's register-listener call; the stand-in client drops it unrun.
 */
public final class n0_2 implements Runnable {
    public final f0_2 client;
    public final d0_2 listener;

    public n0_2(f0_2 client, d0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
    }
}
