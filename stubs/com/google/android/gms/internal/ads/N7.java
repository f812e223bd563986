package com.google.android.gms.internal.ads;

/**
 * Stand-in for ads switch flags; each is off (s() gives false).
 */
public final class N7 {
    public static final N7 b = new N7();

    public final Object s() {
        return Boolean.FALSE;
    }
}
