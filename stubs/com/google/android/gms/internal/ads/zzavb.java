package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's click-signal failure.
 */
public final class zzavb extends Exception {
    public zzavb(String message) {
        super(message);
    }
}
