package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Stand-in for androidx AppCompatDrawableManager's tint helpers as A2.f_2 calls them: b = the
 * default tint mode (SRC_IN), c(color, mode) = a colour filter.
 */
public final class s_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    /**
     * Makes a new filter on every call, where appcompat reuses cached filters.
     */
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
