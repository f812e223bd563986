package libviews;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx DrawerLayout as its copied edge-peek runnable calls it: e = findDrawerWithGravity,
 * i = getDrawerLockMode, c = closeDrawer(view, animate), M = children already cancelled. No job runs
 * through it.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public boolean M;

    public DrawerLayout(Context context) {
        super(context);
    }

    /**
     * Always null; androidx findDrawerWithGravity returns the matching drawer child.
     */
    public View e(int gravity) {
        return null;
    }

    public int i(View drawerView) {
        return 0;
    }

    public void c(View drawerView, boolean animate) {
    }
}
