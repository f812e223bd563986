package input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for androidx InputContentInfoCompat's API 25+ holder (the framework InputContentInfo of
 * a content URI, its description and link URI); compile-level only, no job runs through it.
 */
public final class FrameworkInputContent {
    /**
     * Drops its arguments; androidx builds a framework InputContentInfo.
     */
    public FrameworkInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
