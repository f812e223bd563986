package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads reward callback; no job runs through it.
 */
public interface u3_2 {
    void i(zzapv reward);
}
