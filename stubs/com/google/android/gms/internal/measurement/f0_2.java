package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement SDK client behind FirebaseAnalytics: f() accepts a call (an event
 * to log, a listener to register) and keeps it in calls unrun (what a test reads). There is no
 * measurement service (i is null).
 */
public final class f0_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public Service i;
    public final List<Runnable> calls = new ArrayList<>();

    public final void f(Runnable call) {
        calls.add(call);
    }

    /** The measurement service interface. */
    public interface Service {
        void registerOnMeasurementEventListener(d0_2 listener) throws RemoteException;
    }
}
