/*
 * Static helpers with no shared state: address trimming, the gallery pick request and a store page
 * launch.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;

/**
 * The app's small helpers for the screens and repositories.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Called by the repositories before a load; nothing needs preparing. */
    public static void onLoadStart() {
    }

    /** An image address as the lists load it: without the blanks around it. */
    public static String normalizeUrl(String url) {
        // A null address stays null, and only whitespace at the ends is removed, e.g. " a.png "
        // becomes "a.png".
        return url == null ? null : url.trim();
    }

    /** The request of the gallery pick: images only. */
    public static PickVisualMediaRequest pickImageRequest() {
        return f.a_2.j();
    }

    /** Opens the app's page in the store app. */
    public static void openStorePage(Context context, String packageName) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page. startActivity throws
        // ActivityNotFoundException when no app handles the market scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
