package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's mediation adapter creator; there are no adapters.
 */
public final class xa {
}
