package widget;

import androidx.appcompat.widget.ResourceManagerInternal;

/** Stand-in for androidx AppCompatDrawableManager: get() = the shared resource manager, which loads tinted drawables. */
public final class DrawableManager {
    private DrawableManager() {
    }

    /**
     * This gives the resource manager itself. AppCompat's get() returns its own manager wrapping
     * it.
     */
    public static ResourceManagerInternal get() {
        return ResourceManagerInternal.get();
    }
}
