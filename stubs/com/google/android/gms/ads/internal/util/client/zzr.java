package com.google.android.gms.ads.internal.util.client;

/**
 * Stand-in for the ads library's module-loading failure.
 */
public final class zzr extends Exception {
    public zzr(Throwable cause) {
        super(cause);
    }
}
