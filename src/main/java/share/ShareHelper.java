/*
 * Builds an ACTION_SEND intent for one image Uri and shows the system app chooser.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers an image to the apps that can share it.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareImage(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read a content Uri that it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
