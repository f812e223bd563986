package i2;

import ads.util.AdsUtils;

/**
 * Stand-in for the ads client logger: writes to the "Ads" log.
 */
public final class j_2 {
    public static void e(String message, Throwable error) {
        AdsUtils.logError(message, error);
    }

    public static void g(String message, Throwable error) {
        AdsUtils.logWarning(message, error);
    }

    private j_2() {
    }
}
