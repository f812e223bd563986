package h2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the ads library's utility that opens a URL in a browser.
 */
public final class E_2 {
    public static void q(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
