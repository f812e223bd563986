package store;

import android.util.Log;

import org.json.JSONException;

/**
 * Stand-in for Remote Config's value lookup: reads a key from the activated values, then from the
 * defaults. No config-update listeners are registered in the stand-in, so notifying them does
 * nothing.
 */
public class ConfigStore {
    public final ConfigSource activeSource;
    public final ConfigSource defaultSource;

    public ConfigStore(ConfigSource activeSource, ConfigSource defaultSource) {
        this.activeSource = activeSource;
        this.defaultSource = defaultSource;
    }

    public final void notifyListeners(String key, x4.c_2 values) {
    }

    /** The value as a string, or null when the source has none for the key. */
    public static String readString(ConfigSource source, String key) {
        x4.c_2 values = source.currentValues();
        if (values == null) {
            return null;
        }
        try {
            return values.b.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
