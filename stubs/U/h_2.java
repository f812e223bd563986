package U;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for androidx InputContentInfoCompat as the editor's keyboard-image commit reads it:
 * f = requestPermission, e = getContentUri, g = releasePermission.
 */
public interface h_2 {
    void f();

    Uri e();

    ClipDescription getDescription();

    void g();
}
