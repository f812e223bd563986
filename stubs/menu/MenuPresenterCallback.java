package menu;

/** Stand-in for androidx MenuBuilder.Callback's mode-change part as copied code calls it; no job runs through it. */
public interface MenuPresenterCallback {
    void onMenuModeChange(MenuBuilder menu);
}
