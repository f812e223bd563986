package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's cached app settings: e, the JSON; f, the last update time.
 */
public final class rd {
    public final String e;
    public final long f;

    public rd(String json, long lastUpdate) {
        this.e = json;
        this.f = lastUpdate;
    }
}
