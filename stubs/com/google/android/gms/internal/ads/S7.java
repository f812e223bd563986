package com.google.android.gms.internal.ads;

/**
 * Stand-in for ads switch flags; each is off (s() gives false).
 */
public final class S7 {
    public static final S7 a = new S7();
    public static final S7 b = new S7();

    public final Object s() {
        return Boolean.FALSE;
    }
}
