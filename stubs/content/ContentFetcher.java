package content;

import com.google.android.gms.internal.ads.H5_2;

/**
 * Stand-in for the ads content fetcher; no job runs through it.
 */
public final class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public H5_2 loader;

    public final boolean hasContent() {
        return false;
    }

    public final boolean isFresh() {
        return false;
    }
}
