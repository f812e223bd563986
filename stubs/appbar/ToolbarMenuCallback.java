package appbar;

/**
 * Stand-in for androidx ToolbarActionBar's menu-click listener as copied code reads it: owner.host
 * .windowCallback. No job runs through it.
 */
public final class ToolbarMenuCallback implements widget.ToolbarMenuListener {
    public Owner owner;

    /** The listener's owner and its host. */
    public static final class Owner {
        public ToolbarMenuHost host;
    }
}
