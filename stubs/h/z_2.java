package h;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

/**
 * Adapter for androidx AppCompatDelegate as MemesActivity's inlined setSupportActionBar reads it:
 * E = the host, D() = look up the current action bar into J, K = the menu inflater, L_3 = the
 * title, H = the window callback (its w = the action bar's menu callback); b() = invalidate the
 * options menu, which, once a toolbar bar (I_2) was put in J, installs that toolbar through the
 * real setSupportActionBar.
 */
public final class z_2 {
    public final AppCompatActivity activity;
    public final Object E;
    public ActionBarRef J;
    public Object K;
    public CharSequence L_3;
    public final WindowCallback H = new WindowCallback();

    public z_2(AppCompatActivity activity) {
        this.activity = activity;
        this.E = activity;
        this.L_3 = activity.getTitle();
    }

    public void D() {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null) {
            J = null;
        } else if (bar instanceof WindowDecorActionBar) {
            J = new N_2(bar);
        } else {
            J = new ActionBarRef(bar);
        }
    }

    public void b() {
        if (J instanceof I_2) {
            activity.setSupportActionBar(((I_2) J).toolbar);
        } else {
            activity.invalidateOptionsMenu();
        }
    }

    /** The window callback wrapper: w = the action bar's menu callback. */
    public static final class WindowCallback {
        public Object w;
    }
}
