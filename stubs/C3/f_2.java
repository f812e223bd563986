package C3;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Play Core logger: w is the tag; a() logs at info level when the tag allows it.
 */
public final class f_2 {
    public final String w;

    public f_2(String tag) {
        this.w = tag;
    }

    public final void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(w, format, args));
        }
    }

    public static String c(String tag, String format, Object[] args) {
        // A format that does not fit args throws here; Play Core's logger catches that.
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
