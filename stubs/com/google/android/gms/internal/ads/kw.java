package com.google.android.gms.internal.ads;

/**
 * Stand-in for a wrapped ads signal; no job runs through it.
 */
public final class kw {
    public kw(zk signal) {
    }
}
