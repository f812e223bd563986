package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's per-view state map, which the code reads and leaves unused. */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
