package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement rule-engine check; no job runs through it.
 */
public final class A1_2 {
    public static void j(Object context) {
    }

    private A1_2() {
    }
}
