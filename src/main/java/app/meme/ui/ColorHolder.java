/*
 * Holds the swatch view and check-mark image of a colour row, which MultiTypeAdapter fills in for
 * mode 1.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.ImageView;

public final class ColorHolder extends n0_2 {
    public View colorView;
    public ImageView checkView;

    public ColorHolder(View itemView) {
        super(itemView);
    }
}
