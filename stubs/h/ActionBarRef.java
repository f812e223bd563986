package h;

import androidx.appcompat.app.ActionBar;

/**
 * The support action bar as MemesActivity's inlined setSupportActionBar handles it (see z_2):
 * u() = onDestroy, which the real replacement does itself, so it does nothing here.
 */
public class ActionBarRef {
    public final ActionBar bar;

    public ActionBarRef(ActionBar bar) {
        this.bar = bar;
    }

    public void u() {
    }
}
