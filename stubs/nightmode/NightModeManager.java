package nightmode;

import androidx.appcompat.app.AppCompatDelegate;

/** Adapter for androidx AppCompatDelegate.setDefaultNightMode. */
public final class NightModeManager {
    private NightModeManager() {
    }

    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
