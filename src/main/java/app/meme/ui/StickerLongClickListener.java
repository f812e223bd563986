/*
 * Handles a long press on a saved sticker. It toggles the sticker's selection, adds it to or
 * removes it from the StickerPickerFragment's selectedItems, refreshes its row, and sets selection
 * mode from whether anything remains selected. Unlike a tap, it also acts outside selection mode,
 * so it is the only listener here that turns selection mode on.
 */
package app.meme.ui;

import android.view.View;

import app.sticker.StickerPickerFragment;
import items.CollageItem;

public final class StickerLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final CollageItem sticker;

    public StickerLongClickListener(MultiTypeAdapter adapter, int position, CollageItem sticker) {
        this.adapter = adapter;
        this.position = position;
        this.sticker = sticker;
    }

    @Override
    public final boolean onLongClick(View v) {
        StickerPickerFragment fragment = ((StickerPickerFragment) adapter.listener);
        if (fragment != null) {
            boolean wasSelected = sticker.selected;
            sticker.selected = !wasSelected;
            // wasSelected is the state before the toggle, so false means the sticker was just
            // selected.
            if (!wasSelected) {
                fragment.selectedItems.add(sticker);
            } else {
                fragment.selectedItems.remove(sticker);
            }
            fragment.adapter.a.c(this.position, null);
            // Both branches invalidate the menu. Long-pressing the only selected sticker drops the
            // count to 0, which ends selection mode.
            if (fragment.selectedItems.size() > 0) {
                fragment.selectionMode = true;
                fragment.t().invalidateOptionsMenu();
            } else {
                fragment.selectionMode = false;
                fragment.t().invalidateOptionsMenu();
            }
        }
        // Returns true even when the listener is null, so the long press is always consumed.
        return true;
    }
}
