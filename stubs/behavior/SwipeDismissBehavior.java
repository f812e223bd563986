package behavior;

import customview.DragHelper;

/**
 * Stand-in for Material's SwipeDismissBehavior as MainThreadTask kind 19 (its settle runnable)
 * reads it: viewDragHelper is package-private in the real class. Nothing builds that kind, so no
 * job runs through it.
 */
public class SwipeDismissBehavior {
    public DragHelper viewDragHelper;
}
