package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for the edge-to-edge dark-mode test: check(resources) = whether the UI is in night mode. */
public final class DarkModeCheck {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck();

    private DarkModeCheck() {
    }

    public boolean check(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
