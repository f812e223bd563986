/*
 * Unlike the concrete androidx FragmentManager, every method here is abstract and nothing runs
 * behind these fields.
 */
package app.bridge;

import java.util.ArrayDeque;
import java.util.ArrayList;

import app.ui.support.WorkContext;

/**
 * Stand-in for the copied fragment library's FragmentManager with the members its callbacks
 * use; no job runs through it.
 */
public abstract class FragmentCoordinator {
    public ManagedFragment parent;
    public WorkContext fragmentStore;
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final ArrayDeque launchedFragments = new ArrayDeque();

    public abstract boolean popImmediate(int id, int flags);

    public abstract boolean popState(ArrayList records, ArrayList isRecordPop, int id, int flags);

    public abstract boolean isParentReady();

    public abstract void dispatchConfigurationChanged(boolean recursive);

    public abstract void dispatchLowMemory(boolean recursive);

    public abstract void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode, boolean recursive);

    public abstract void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode, boolean recursive);
}
