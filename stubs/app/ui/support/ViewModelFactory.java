package app.ui.support;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import app.holder.TypedHolder;
import app.provider.KeyMap;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory: the key set of the graph's
 * view models and the view-model component builder; fromActivity wraps an activity's default
 * factory.
 */
public final class ViewModelFactory {
    public final KeyMap keys;
    public final TypedHolder holder;

    public ViewModelFactory(KeyMap keys, int kind, TypedHolder holder) {
        this.keys = keys;
        this.holder = holder;
    }

    public g0_2 fromActivity(ViewModelProvider.Factory delegate) {
        return new app.di.ViewModelFactory(keys, delegate, holder);
    }
}
