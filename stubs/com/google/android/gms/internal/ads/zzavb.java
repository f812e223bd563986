package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's click-signal failure; nothing throws it, no job runs through it.
 */
public final class zzavb extends Exception {
}
