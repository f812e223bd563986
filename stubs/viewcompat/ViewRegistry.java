package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's per-view state map under this name; no job runs through it. */
public final class ViewRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewRegistry() {
    }
}
