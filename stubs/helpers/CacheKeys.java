package helpers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for two library helpers under one name: combine is CoroutineContext.plus (a job and a
 * dispatcher into one context), createFactory is Hilt's DefaultViewModelFactories.getActivityFactory.
 */
public final class CacheKeys {

    private CacheKeys() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static g0_2 createFactory(Object activity, ViewModelProvider.Factory delegate) {
        return H2.g_2.k(activity, delegate);
    }
}
