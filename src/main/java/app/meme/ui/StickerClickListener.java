/*
 * Handles a tap on a saved sticker in MultiTypeAdapter mode 2, using the StickerPickerFragment
 * stored as the adapter's listener. In selection mode, a tap toggles the sticker in or out of the
 * fragment's selectedItems and refreshes its row. Outside selection mode, the tap finishes the
 * StickersActivity with the sticker file's Uri.
 */
package app.meme.ui;

import android.net.Uri;
import android.view.View;

import app.sticker.StickerPickerFragment;
import com.valmenix.maker.activities.StickersActivity;
import items.CollageItem;

public final class StickerClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final CollageItem sticker;

    public StickerClickListener(MultiTypeAdapter adapter, int position, CollageItem sticker) {
        this.adapter = adapter;
        this.position = position;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View v) {
        StickerPickerFragment fragment = ((StickerPickerFragment) adapter.listener);
        // A null listener makes the tap do nothing.
        if (fragment != null) {
            if (fragment.selectionMode) {
                boolean wasSelected = sticker.selected;
                sticker.selected = !wasSelected;
                if (!wasSelected) {
                    fragment.selectedItems.add(sticker);
                } else {
                    fragment.selectedItems.remove(sticker);
                }
                fragment.adapter.a.c(this.position, null);
                // Deselecting the last sticker ends selection mode and invalidates the options
                // menu; while any sticker stays selected, the menu is left alone.
                if (fragment.selectedItems.size() == 0) {
                    fragment.selectionMode = false;
                    fragment.t().invalidateOptionsMenu();
                    return;
                }
                return;
            }
            // The host must be a StickersActivity, or this cast throws.
            StickersActivity activity = (StickersActivity) fragment.t();
            activity.finishWithSticker(Uri.fromFile(sticker.file));
        }
    }
}
