package x4;

import android.content.SharedPreferences;

/**
 * Stand-in for Remote Config's metadata client: {@code a} holds the fetch settings, b() the
 * realtime backoff state (none).
 */
public final class MetadataClient {
    public final SharedPreferences a;

    public MetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public final g_2 b() {
        // Each call gives a new, already expired backoff. The real client reads it from its
        // preferences.
        return new g_2();
    }
}
