package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's crash reporter; reports are dropped.
 */
public final class Rb {
    private static final Rb instance = new Rb();

    public static Rb a(Context context) {
        return instance;
    }

    public final void b(String tag, Throwable error) {
    }
}
