package l3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Adapter for androidx ViewModelProvider(store, factory, extras): j(modelClass, key) = get(key, class),
 * the model class given as a Kotlin class reference or a java.lang.Class.
 */
public final class v_2 {
    public final ViewModelProvider provider;

    public v_2(h0_2 store, g0_2 factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store.store, factory, extras);
    }

    public ViewModel j(Object modelClass, String key) {
        return provider.get(key, lookup.ViewModelResolver.javaClass(modelClass));
    }
}
