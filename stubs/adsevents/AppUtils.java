package adsevents;

import android.util.Pair;

/**
 * Stand-in for the ads library's event reporting; events are dropped.
 */
public final class AppUtils {
    public static void report(Object reporter, String event, Pair... params) {
    }

    private AppUtils() {
    }
}
