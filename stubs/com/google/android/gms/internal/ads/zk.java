package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads signal; no job runs through it.
 */
public final class zk {
}
