package hiltsupport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import app.bridge.DispatchAdapter;

import extras.CreationExtras;

import java.util.Map;

import keys.ExtrasKey;

/**
 * Stand-in for dagger.hilt.android.lifecycle.HiltViewModelFactory: a class in the graph's key set
 * is built by the view-model component (through the generated factory, DispatchAdapter), any other
 * by the delegate factory.
 */
public class HiltFactory implements g0_2 {
    public static final ExtrasKey CREATION_CALLBACK_KEY = new ExtrasKey();

    public final Map keys;
    public final ViewModelProvider.Factory delegate;
    public final g0_2 hiltFactory;

    public HiltFactory(Map keys, ViewModelProvider.Factory delegate, Object builder) {
        this.keys = keys;
        this.delegate = delegate;
        // The generated factory's create does not depend on its kind.
        this.hiltFactory = new DispatchAdapter(builder, 0);
    }

    @Override
    public ViewModel b(Class modelClass) {
        if (keys.containsKey(modelClass)) {
            return hiltFactory.b(modelClass);
        }
        return delegate.create(modelClass);
    }

    @Override
    public ViewModel j(Class modelClass, CreationExtras extras) {
        if (keys.containsKey(modelClass)) {
            return hiltFactory.j(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
