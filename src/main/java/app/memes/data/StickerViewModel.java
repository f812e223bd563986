/*
 * Plain holder written by CachedLoadCollector: loading is a bare boolean set from the flow, while
 * stickers and errors receive posted values.
 */
package app.memes.data;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

import app.meme.repository.StickerRepository;

/**
 * View model of one sticker category page: the loaded stickers, the load errors, and whether a
 * load is running.
 */
public final class StickerViewModel extends ViewModel {
    public final StickerRepository repository;
    public boolean loading;
    public final J_2 stickers = new J_2();
    public final J_2 errors = new J_2();

    public StickerViewModel(StickerRepository repository) {
        this.repository = repository;
    }
}
