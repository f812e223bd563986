package widget;

import android.view.MenuItem;

import menu.MenuBuilder;

/** Stand-in for androidx MenuBuilder.Callback as a copied menu view implements it; no job runs through it. */
public interface MenuViewCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
