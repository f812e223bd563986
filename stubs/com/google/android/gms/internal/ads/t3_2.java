package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads view holder; k is the ad view. No job runs through it.
 */
public final class t3_2 {
    public Object k;
}
