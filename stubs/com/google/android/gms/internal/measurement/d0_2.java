package com.google.android.gms.internal.measurement;

import listeners.MeasurementEventListener;

/**
 * Stand-in for the measurement SDK's wrapper of an event listener; no job runs through it.
 */
public final class d0_2 {
    public d0_2(MeasurementEventListener listener) {
    }
}
