package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads content loader; b() (start loading) has nothing to load.
 */
public final class H5_2 {
    public final void b() {
    }
}
