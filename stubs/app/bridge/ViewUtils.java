package app.bridge;

import android.view.ViewGroup;

/** Stand-in for the copied fragment library's container helper: attachInsets(container, session).apply(). No job runs through it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Pending attachInsets(ViewGroup container, Object session) {
        return new Pending();
    }

    /** The pending attach step. */
    public static final class Pending {
        public void apply() {
        }
    }
}
