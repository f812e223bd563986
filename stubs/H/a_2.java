package H;

import androidx.core.graphics.ColorUtils;

/** Adapter for androidx ColorUtils: b = calculateLuminance, c = compositeColors. */
public final class a_2 {
    public static double b(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    public static int c(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
