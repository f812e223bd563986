/*
 * Forwards to ContextCompat.getColor, which throws Resources.NotFoundException for an id that
 * names no colour.
 */
package res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource of the app theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
