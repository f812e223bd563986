package handlers;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx HandlerCompat.createAsync under this name; no job runs through it. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createAsync(Looper looper) {
        // Needs API 28; HandlerCompat falls back on older versions.
        return Handler.createAsync(looper);
    }
}
