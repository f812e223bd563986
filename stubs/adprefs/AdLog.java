package adprefs;

import ads.util.AdsUtils;

/**
 * Stand-in for the ads library's settings logger: writes to the "Ads" log.
 */
public final class AdLog {
    public static void error(String message, Throwable error) {
        AdsUtils.logError(message, error);
    }

    private AdLog() {
    }
}
