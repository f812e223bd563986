package app.bridge;

import android.view.MenuItem;

/** Stand-in for a menu provider entry of androidx MenuHostHelper: provider.onItemSelected. No job runs through it. */
public final class MenuItemHolder {
    public Provider provider;

    /** The menu provider. */
    public interface Provider {
        boolean onItemSelected(MenuItem item);
    }
}
