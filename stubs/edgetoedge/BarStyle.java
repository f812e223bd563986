package edgetoedge;

import android.graphics.Color;

/**
 * Stand-in for androidx SystemBarStyle as the edge-to-edge set-up takes it: the bar colour for
 * light and for dark mode (the default style is transparent in both).
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;

    /**
     * Always transparent; androidx's default navigation-bar style uses translucent light and dark
     * scrims.
     */
    public BarStyle() {
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
