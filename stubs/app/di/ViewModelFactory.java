package app.di;

import androidx.lifecycle.ViewModelProvider;

import app.holder.TypedHolder;
import app.util.ViewModelKeys;

import hiltsupport.HiltFactory;

/**
 * Stand-in for HiltViewModelFactory as the meme fragments build it: key set, delegate factory and
 * the view-model component builder.
 */
public final class ViewModelFactory extends HiltFactory {

    public ViewModelFactory(ViewModelKeys keys, ViewModelProvider.Factory delegate, TypedHolder builder) {
        super(keys, delegate, builder);
    }
}
