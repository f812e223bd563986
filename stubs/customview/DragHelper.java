package customview;

/** Stand-in for androidx ViewDragHelper under this name as a copied runnable calls it; no job runs through it. */
public abstract class DragHelper {
    /**
     * ViewDragHelper.continueSettling takes a deferCallbacks flag, absent here.
     */
    public abstract boolean continueSettling();
}
