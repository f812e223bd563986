/*
 * Base for the callbacks a pan gesture drives, plus two static helpers for the screens. The three
 * gesture hooks come in the order start, any number of drags, stop, and only onDrag must be
 * implemented.
 */
package app.ui.support;

import app.gesture.PanGestureDetector;

/**
 * Receives the drags a PanGestureDetector recognises: startEditing when the first move of a
 * gesture arrives, onDrag with each reported move (the detector's lastDelta), stopEditing on lift
 * or cancel.
 */
public abstract class ActionHandler {
    /**
     * Empty by default, as stopEditing is, so a subclass overrides only the ends of a drag it
     * needs.
     */
    public void startEditing() {
    }

    public abstract void onDrag(PanGestureDetector detector);

    public void stopEditing() {
    }

    /** The images folder, where photos taken for new memes go (StorageDirs). */
    public static java.io.File getImageDir(android.content.Context context) {
        return StorageDirs.getImagesDir(context);
    }

    /**
     * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: the app keeps the fix, so a
     * fragment's getContext is null before attach.
     */
    public static boolean isInjected(android.content.Context context) {
        // Always false, whatever context is passed.
        return false;
    }
}
