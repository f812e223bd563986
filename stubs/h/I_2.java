package h;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for androidx ToolbarActionBar as MemesActivity builds it (from the toolbar, its
 * title and the window callback): toolbar, and c = its menu callback. z_2.b() installs the toolbar through the real
 * setSupportActionBar.
 */
public final class I_2 extends ActionBarRef {
    public final Toolbar toolbar;
    public final Object c = new Object();

    public I_2(Toolbar toolbar, CharSequence title, Object windowCallback) {
        super(null);
        // Drops title and window callback, which ToolbarActionBar applies.
        this.toolbar = toolbar;
    }
}
