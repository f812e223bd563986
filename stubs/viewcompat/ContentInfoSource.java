package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for androidx ContentInfoCompat's platform-backed compat interface as a copied case
 * implements it; no job runs through it.
 */
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getFlags2();

    int getSource();
}
