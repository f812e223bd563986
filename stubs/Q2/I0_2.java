package Q2;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the measurement event logger; events are dropped. No job runs through it.
 */
public final class I0_2 {
    public Object v;
    public final AtomicReference B = new AtomicReference();

    public final void W(Bundle bundle, long timestamp) {
    }

    public final void L(String origin, String name, Bundle bundle) {
    }

    public final void M(String origin, String name, Bundle bundle, boolean fromApp, boolean fromInterpreter, long timestamp) {
    }

    public final j0_2 l() {
        return new j0_2();
    }

    public final P_2 j() {
        return new P_2();
    }
}
