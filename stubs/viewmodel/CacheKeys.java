package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

/**
 * Stand-in for Hilt's DefaultViewModelFactories as the collage screen names it: activityFactory is
 * getActivityFactory.
 */
public final class CacheKeys {

    private CacheKeys() {
    }

    public static g0_2 activityFactory(Object activity, ViewModelProvider.Factory delegate) {
        return H2.g_2.k(activity, delegate);
    }
}
