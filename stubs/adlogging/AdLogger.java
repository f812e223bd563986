package adlogging;

import ads.util.AdsUtils;

/**
 * Stand-in for the ads library's logger: writes to the "Ads" log.
 */
public final class AdLogger {
    public static void error(String message, Throwable error) {
        AdsUtils.logError(message, error);
    }

    public static void warn(String message, Throwable error) {
        AdsUtils.logWarning(message, error);
    }

    private AdLogger() {
    }
}
