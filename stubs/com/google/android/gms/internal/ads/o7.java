package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads flag: with no flag service, every read gives defaultValue.
 */
public final class o7 {
    public final Object defaultValue;

    public o7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
