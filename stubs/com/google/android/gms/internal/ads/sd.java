package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads overlay holder; x is the overlay. No job runs through it.
 */
public final class sd {
    public Object x;
}
