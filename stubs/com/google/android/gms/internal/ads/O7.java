package com.google.android.gms.internal.ads;

/**
 * Stand-in for ads switch flags; each is off (s() gives false).
 */
public final class O7 {
    public static final O7 g = new O7();

    public final Object s() {
        return Boolean.FALSE;
    }
}
