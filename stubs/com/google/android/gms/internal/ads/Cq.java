package com.google.android.gms.internal.ads;

import android.net.Uri;

/**
 * Stand-in for the ads library's click-signal appender and click reporter; no job runs through it.
 */
public final class Cq {
    public final Uri a(Uri uri, Object context, Object view, Object activity) throws zzavb {
        return uri;
    }

    public final void b(String uri, Object first, Object second) {
    }
}
