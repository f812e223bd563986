package drawer;

import libviews.DrawerLayout;

import drag.DragHelper;

/** Stand-in for androidx DrawerLayout's edge-drag callback as its peek runnable reads it; no job runs through it. */
public final class DrawerDragCallback {
    public DragHelper dragHelper;
    public int gravity;
    public DrawerLayout drawerLayout;
}
