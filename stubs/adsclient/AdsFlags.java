package adsclient;

import com.google.android.gms.internal.ads.o7;

/**
 * Stand-in for the ads flag values as the initializer reads them: each flag reads as its default.
 */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final AdsFlags values = this;

    public final Object read(o7 flag) {
        return flag.defaultValue;
    }
}
