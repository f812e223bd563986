/*
 * Each Holder.get call wraps the context's SharedPreferences file app_settings in a new
 * Preferences. The holder caches nothing, so any two results read and write the same values.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's plain settings (the night mode): Preferences.instance.get(context).sharedPreferences.
 */
public final class Preferences {
    public static final Holder instance = new Holder();

    public final SharedPreferences sharedPreferences;

    Preferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.sharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /** Gives the settings of a context; the context keeps the SharedPreferences itself. */
    public static final class Holder {
        public Preferences get(Context context) {
            return new Preferences(context);
        }
    }
}
