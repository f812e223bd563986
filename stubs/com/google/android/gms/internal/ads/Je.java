package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads listener wrapper of an ad view; no job runs through it.
 */
public final class Je {
    public final void a0() {
    }
}
