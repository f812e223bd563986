package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads timing-report target; no job runs through it.
 */
public final class fl {
}
