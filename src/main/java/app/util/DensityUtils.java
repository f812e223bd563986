/*
 * Converts dp to pixels with the system display metrics, so no Context is needed. The int overload
 * and toPx both end in dpToPx(float).
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen density helpers: dp to pixels and the display's metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static DisplayMetrics displayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** Rounds to the nearest pixel. */
    public static int dpToPx(float dp) {
        // E.g. density 2.625 and 16 dp give 42.0, which rounds to 42.
        return Math.round(dp * displayMetrics().density);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }
}
