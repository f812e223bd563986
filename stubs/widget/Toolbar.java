/*
 * v() has an empty body, so no menu is refreshed as the real toolbar does.
 */
package widget;

/**
 * Stand-in for androidx Toolbar as a copied menu callback reads it: e0.x = its menu providers,
 * g0 = its menu-item listener (private fields of the real view). No job runs through it.
 */
public final class Toolbar {
    public final MenuHost e0 = new MenuHost();
    public ToolbarMenuListener g0;

    /** Refreshes the menu (a deferred call of a copied menu host). */
    public void v() {
    }

    /** The toolbar's menu host: x = the provider list. */
    public static final class MenuHost {
        public Object x;
    }
}
