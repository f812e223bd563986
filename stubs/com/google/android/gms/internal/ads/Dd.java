package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads reward listener; no job runs through it.
 */
public final class Dd {
    public final void c(zzapv reward) {
    }
}
