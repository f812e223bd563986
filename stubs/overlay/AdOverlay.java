package overlay;

import android.app.Activity;

/**
 * Stand-in for the ads overlay; activity is its host. No job runs through it.
 */
public final class AdOverlay {
    public Activity activity;
}
