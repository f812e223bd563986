package drag;

import android.view.View;

/** Stand-in for androidx ViewDragHelper as copied runnables call it; no job runs through it. */
public abstract class DragHelper {
    public int edgeSize;

    public abstract void setDragState(int state);

    /**
     * ViewDragHelper.continueSettling takes a deferCallbacks flag, absent here.
     */
    public abstract boolean continueSettling();

    public abstract boolean smoothSlideViewTo(View child, int finalLeft, int finalTop);
}
