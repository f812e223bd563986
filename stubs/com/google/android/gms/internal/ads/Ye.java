package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads load-latency recorder callback; no job runs through it.
 */
public interface Ye {
    void b(int format, long startTime);
}
