package h;

import androidx.appcompat.app.ActionBar;

/** Stand-in for androidx WindowDecorActionBar: the action bar a theme's window decor supplies. */
public final class N_2 extends ActionBarRef {
    public N_2(ActionBar bar) {
        super(bar);
    }
}
