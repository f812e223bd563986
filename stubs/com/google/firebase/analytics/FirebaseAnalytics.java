package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f0_2;

/**
 * Stand-in for FirebaseAnalytics: a is the measurement client, which accepts events and drops
 * them.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Events stay unrun here; Firebase would upload them.
     */
    public final f0_2 a = new f0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
