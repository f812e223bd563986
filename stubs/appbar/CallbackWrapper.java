package appbar;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Stand-in for androidx's app-bar window-callback wrapper as copied code calls it; no job runs through it. */
public interface CallbackWrapper {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);

    boolean onMenuItemSelected(int featureId, MenuItem item);
}
