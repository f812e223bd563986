package compat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in for androidx AppCompatDelegate as AppCompat's own set-up listener uses it; no job runs
 * through it.
 */
public final class ActivityDelegate {
    public final AppCompatDelegate delegate;

    public ActivityDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void installViewFactory() {
        delegate.installViewFactory();
    }

    public void onCreate() {
        // Passes null where AppCompatActivity passes the delegate's restored saved state.
        delegate.onCreate(null);
    }
}
