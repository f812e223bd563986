package viewsupport;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's per-view map under this name, which copied code reads and leaves unused. */
public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewSupport() {
    }
}
