/*
 * Holds the preview image of one sticker-pack cell in StickerPackAdapter.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;

public final class PreviewHolder extends n0_2 {
    public ImageView imageView;

    public PreviewHolder(View itemView) {
        super(itemView);
    }
}
