package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads reward item; no job runs through it.
 */
public final class zzapv {
}
