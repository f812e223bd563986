package ads;

import android.app.Activity;

/**
 * Stand-in for the consent helper under the name MemesActivity uses; see
 * {@link common.ConsentManager}.
 */
public final class ConsentManager extends common.ConsentManager {
    public ConsentManager(Activity activity) {
        super(activity);
    }
}
