package adsconfig;

import com.google.android.gms.internal.ads.o7;

/**
 * Stand-in for the ads flag values as the signal code reads them: each flag reads as its default.
 */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final AdsFlags flags = this;

    public final Object get(o7 flag) {
        return flag.defaultValue;
    }
}
