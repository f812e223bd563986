/*
 * Holds the image, title and favourite-star views of one downloaded-meme row;
 * DownloadedMemesAdapter assigns them right after inflating the row.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DownloadedMemeHolder extends n0_2 {
    public ImageView favoriteView;
    public ImageView imageView;
    public TextView textView;

    public DownloadedMemeHolder(View itemView) {
        super(itemView);
    }
}
