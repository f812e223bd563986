package widget;

import menu.MenuPresenterCallback;

/**
 * Stand-in for androidx ActionMenuView as copied menu callbacks read it: V = its menu-item
 * callback, Q = its menu-builder callback (private fields of the real view). No job runs through it.
 */
public final class ActionMenuView {
    public MenuViewCallback V;
    public MenuPresenterCallback Q;
}
