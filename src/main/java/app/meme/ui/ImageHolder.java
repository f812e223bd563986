/*
 * Holds the template image of a collage row in MultiTypeAdapter mode 0.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;

public final class ImageHolder extends n0_2 {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
