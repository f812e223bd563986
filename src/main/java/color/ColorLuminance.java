/*
 * A single static call that passes the colour to ColorUtils.calculateLuminance unchanged. The
 * class holds no state and cannot be created.
 */
package color;

import androidx.core.graphics.ColorUtils;

/** Relative luminance of a colour, 0 (black) to 1 (white), to pick a readable text colour on it. */
public final class ColorLuminance {
    private ColorLuminance() {
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
