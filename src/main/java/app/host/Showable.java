/*
 * Defines a single-method contract for showing a loaded ad.
 */
package app.host;

import android.app.Activity;

/**
 * A loaded full-screen ad that can be shown over an activity.
 */
public interface Showable {
    void show(Activity activity);
}
