package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's log-event call; the stand-in client drops it unrun.
 */
public final class m0_2 implements Runnable {
    public final String name;
    public final Bundle params;

    public m0_2(f0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() {
    }
}
