package edgetoedge;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx's edge-to-edge implementation: apply(statusStyle, navigationStyle, window,
 * view, statusBarIsDark, navigationBarIsDark) lays the window out behind the system bars; the
 * subclasses add what each API level allows.
 */
public abstract class SystemBarsSetup {
    public abstract void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
