package logging;

import android.util.Log;

/**
 * Stand-in for androidx.work.Logger: get gives the shared logger, which writes to logcat.
 */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Always logs; androidx's default Logger skips debug at INFO level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
