package appbar;

import android.view.Menu;

/** Stand-in for androidx ToolbarActionBar as its menu-refresh runnable reads it; no job runs through it. */
public abstract class ToolbarMenuHost {
    public CallbackWrapper windowCallback;

    public abstract Menu getMenu();
}
