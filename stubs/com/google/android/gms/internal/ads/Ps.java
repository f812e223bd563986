package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads load-error recorder callback; no job runs through it.
 */
public interface Ps {
    void g(int errorCode, long startTime, String message);
}
