/*
 * Holds the section title of a header row in MultiTypeAdapter mode 3.
 */
package app.meme.ui;

import A0.n0_2;

import android.view.View;
import android.widget.TextView;

public final class TextHolder extends n0_2 {
    public TextView textView;

    public TextHolder(View itemView) {
        super(itemView);
    }
}
