package support;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for two library holders under one name: androidx InputContentInfoCompat's pre-25
 * holder (content URI, description, link URI) and an app-set-id client's request; compile-level
 * only, no job runs through it.
 */
public final class CompatHolder {
    /**
     * None of the arguments are kept, unlike androidx's pre-25 holder, which stores the URIs and
     * description.
     */
    public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    public tasks.Task request() {
        throw new UnsupportedOperationException("no job runs through this request");
    }
}
