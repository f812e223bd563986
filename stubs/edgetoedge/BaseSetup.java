package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Stand-in for androidx EdgeToEdgeBase, edge-to-edge below API 23: the content is only laid out behind the bars. */
public class BaseSetup extends SystemBarsSetup {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // androidx's API 21 set-up also sets the translucent status and navigation flags.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
