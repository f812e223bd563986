package com.google.android.material.datepicker;

import android.view.View;

import app.dialog.MemeOptionsDialog;
import app.sticker.StickerPickerFragment;
import app.ui.support.ActionHandler2;

/**
 * The app's click listener on the pickers tab's select button (kind 4), under this short name: it
 * opens the image source dialog (gallery, meme template, camera), whose actions ActionHandler2
 * carries out for the fragment held in w.
 */
public final class k_2 implements View.OnClickListener {
    public final Object w;
    public final int kind;

    public k_2(Object w, int kind) {
        this.w = w;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MemeOptionsDialog dialog = new MemeOptionsDialog(((StickerPickerFragment) w).v(), 0);
        dialog.listener = new ActionHandler2(this, kind, dialog);
        dialog.show();
    }
}
