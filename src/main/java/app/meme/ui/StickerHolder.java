/*
 * Holds a saved sticker's image, its selection badge, and the view that receives taps and long
 * presses.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;

public final class StickerHolder extends n0_2 {
    public View badge;
    public View clickView;
    public ImageView imageView;

    public StickerHolder(View itemView) {
        super(itemView);
    }
}
