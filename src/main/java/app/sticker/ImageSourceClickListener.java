/*
 * Opens a MemeOptionsDialog and wires its choices back to this listener through ActionHandler2.
 */
package app.sticker;

import android.view.View;

import app.dialog.MemeOptionsDialog;
import app.ui.support.ActionHandler2;

/**
 * The app's click listener on the pickers tab's select button (kind 4): it opens the image source
 * dialog (gallery, meme template, camera), whose actions ActionHandler2 carries out for the
 * fragment it holds.
 */
public final class ImageSourceClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public ImageSourceClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // fragment must be a StickerPickerFragment here whatever kind is; any other object throws
        // ClassCastException.
        MemeOptionsDialog dialog = new MemeOptionsDialog(((StickerPickerFragment) fragment).v(), 0);
        // The listener is set before show, so the first tap in the dialog is already handled.
        dialog.listener = new ActionHandler2(this, kind, dialog);
        dialog.show();
    }
}
