package adsclient;

import android.content.Context;

/**
 * Stand-in for the ads initialization runnable: starts initialization on the thread it runs on.
 */
public final class InitTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public InitTask(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        initializer.startInitialization(context);
    }
}
