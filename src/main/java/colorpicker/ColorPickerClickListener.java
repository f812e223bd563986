/*
 * One click listener serves all three row types of MultiTypeAdapter by switching on kind, and item
 * is cast to the model type that kind implies. adapter.listener plays two roles: it is the
 * currently selected ColorItem in the palette list and the EmojiFragment in the emoji list.
 */
package colorpicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.my.collage.CollageModel;

import app.meme.EditMemeUriCallback;
import app.meme.ui.MultiTypeAdapter;
import app.sticker.EmojiFragment;
import model.StickerItem;
import models.ColorItem;

/**
 * Row click of MultiTypeAdapter; kind matches the adapter's list: 1 a collage template opens the
 * collage editor, 2 a palette colour becomes the brush colour, 3 an emoji is returned to the meme
 * editor.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int kind;
    public final Object item;

    public ColorPickerClickListener(MultiTypeAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Only the template's icon goes into the Intent, under "collage_model_icon".
                Intent intent = new Intent(view.getContext(), CollageMemeActivity.class);
                intent.putExtra("collage_model_icon", ((CollageModel) item).getIcon());
                view.getContext().startActivity(intent);
                return;
            }
            // Precondition: adapter.listener already holds the ColorItem that is currently marked,
            // or the cast fails. Clearing that item before marking the new one keeps exactly one
            // colour selected, and listener then tracks the new selection.
            case 2: {
                // The check mark moves from the previous selection to this colour.
                ColorItem colorItem = (ColorItem) item;
                ((ColorItem) adapter.listener).selected = false;
                colorItem.selected = true;
                adapter.listener = colorItem;
                adapter.d();
                ((EditMemeUriCallback) adapter.context).activity.setDrawColor(colorItem.color, false);
                return;
            }
            // Any kind other than 1 or 2 lands here, so in this list the adapter must hold an
            // EmojiFragment in listener and StickerItem rows.
            default: {
                // The asset path, e.g. emoji/faces/x.png, is what MainThreadTask kind 0 opens.
                Activity activity = ((EmojiFragment) adapter.listener).requireActivity();
                Intent data = new Intent();
                data.putExtra("emoji_path", ((StickerItem) item).assetPath);
                // The emoji path returns as RESULT_OK data and the activity closes, which hands
                // control back to whatever started it for a result.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            }
        }
    }
}
