package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads flag table: the flags the tree reads, each with its default; a() (loading
 * flags for a context) has nothing to load.
 */
public final class s7 {
    public static final o7 Ka = new o7(Boolean.FALSE);
    public static final o7 Cb = new o7(Boolean.FALSE);
    public static final o7 n9 = new o7(Boolean.FALSE);
    public static final o7 o9 = new o7(0);

    public static void a(Context context) {
    }

    private s7() {
    }
}
