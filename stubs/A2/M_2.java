package A2;

import android.os.IBinder;

/**
 * Stand-in for the Play services binder proxy of an interface; no job runs through it.
 */
public final class M_2 implements j_2 {
    public final IBinder remote;

    /**
     * descriptor and kind are ignored; the Play services proxy keeps the descriptor.
     */
    public M_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
