package w4;

import android.content.Context;

import com.valmenix.maker.application.MyApplication;

import java.util.concurrent.Executor;

import org.json.JSONException;

import store.ConfigStore;

/**
 * Stand-in for FirebaseRemoteConfig under its short names. Nothing is fetched: fetch-and-activate
 * completes with no new values, so a key reads as a default the code gave, or as nothing. Only a
 * test sets a value, through {@link #setValueForTest}.
 */
public final class b_2 extends remote.AppConfigHolder {
    private static b_2 instance;

    /** Runs the activation step (on the calling thread). */
    public final Executor b;
    public final x4.e_2 f;
    public final x4.f_2 g;

    private b_2(Context context, x4.f_2 handler) {
        super(handler);
        this.g = handler;
        this.b = app.concurrent.DirectExecutor.DIRECT;
        this.f = new x4.e_2(app.concurrent.DirectExecutor.DIRECT, new x4.b_2(),
                new x4.MetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** The instance for the application, made on first use. */
    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2(MyApplication.instance, new x4.f_2(new x4.b_2(), new x4.b_2()));
        }
        return instance;
    }

    /** The value of key as a boolean: activated value first, then the default, else false. */
    public final boolean a(String key) {
        String value = ConfigStore.readString(g.activeSource, key);
        if (value == null) {
            value = ConfigStore.readString(g.defaultSource, key);
        }
        // Only "true" in any case and "1" read as true. Remote Config's getBoolean also takes t,
        // yes, y and on, and logs a missing key. Nothing is logged here.
        return value != null && ("true".equalsIgnoreCase(value) || "1".equals(value));
    }

    /** For tests: makes key read as value among the activated values. The app never calls it. */
    public final void setValueForTest(String key, Object value) {
        if (g.c.container == null) {
            g.c.container = new x4.c_2();
        }
        try {
            g.c.container.b.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
