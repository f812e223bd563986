package viewmodels;

import androidx.lifecycle.ViewModelProvider;

import hiltsupport.HiltFactory;

import java.util.Map;

/**
 * Stand-in for HiltViewModelFactory as the sticker fragments build it.
 */
public final class StickerViewModelFactory extends HiltFactory {

    public StickerViewModelFactory(Map keys, ViewModelProvider.Factory delegate, Object builder) {
        super(keys, delegate, builder);
    }
}
