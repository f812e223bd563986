package h;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for the androidx support ActionBar as MemesActivity's inlined setSupportActionBar handles it (see z_2):
 * u() = onDestroy, which the real replacement does itself, so it does nothing here.
 */
public class ActionBarRef {
    public ActionBarRef(ActionBar bar) {
    }

    public void u() {
    }
}
