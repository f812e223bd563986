/*
 * Holds the thumbnail image of a non-header item in MultiTypeAdapter mode 3.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;

public final class ThumbHolder extends n0_2 {
    public ImageView imageView;

    public ThumbHolder(View itemView) {
        super(itemView);
    }
}
