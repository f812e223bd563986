package appset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the app-set-id store: context and its preferences. No job runs through it.
 */
public final class AppSetIdStore {
    public Object context;

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
