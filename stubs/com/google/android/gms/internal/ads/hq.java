package com.google.android.gms.internal.ads;

/**
 * Stand-in for the fixed-length strategy of the ads log splitter (kind 6).
 */
public final class hq extends Ut {
    public hq(int kind, byte unused) {
    }
}
