package adclient;

import android.os.Handler;
import android.os.Looper;

import app.runner.RunnableTask;

/**
 * Stand-in for the ads library's no-op ad manager, used when no ads module is present: a load
 * request reports to the listener, on the main thread, that no ad came (RunnableTask kind 22).
 */
public final class NoOpAdManager {
    public final AdLoadListener listener;

    public NoOpAdManager(AdLoadListener listener) {
        this.listener = listener;
    }

    public final void loadAd() {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 22));
    }
}
