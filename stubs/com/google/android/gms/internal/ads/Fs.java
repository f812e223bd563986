package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's signal wrapper; no job runs through it.
 */
public final class Fs {
    public static kw j0(zk signal) {
        return new kw(signal);
    }

    private Fs() {
    }
}
