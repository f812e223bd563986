package views;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's per-view map under this name, which copied code reads and leaves unused. */
public final class ViewHelpers {
    public static final WeakHashMap viewTags = new WeakHashMap();

    private ViewHelpers() {
    }
}
