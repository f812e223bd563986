package edgetoedge;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx EdgeToEdgeApi29, edge-to-edge on API 29+: also no contrast scrim forced behind the bars. */
public class Api29Setup extends Api26Setup {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Always false; androidx enforces navigation-bar contrast when the navigation style is
        // SystemBarStyle.auto.
        window.setNavigationBarContrastEnforced(false);
    }
}
