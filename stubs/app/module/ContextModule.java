package app.module;

import android.content.Context;

/**
 * Stand-in for Hilt's ApplicationContextModule: the application context the graph builds from.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
