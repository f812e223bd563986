package app.textfield;

import android.view.View;

/**
 * Stand-in for Material's TextInputLayout as a copied end-icon click reads it: x.B = the end icon
 * view (private fields of the real layout). Compile-level only; no job runs through it.
 */
public final class TextInputLayout {
    public final EndLayout x = new EndLayout();

    /** The end-icon layout: B = its icon view. */
    public static final class EndLayout {
        public View B;
    }
}
