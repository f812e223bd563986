package popup;

import android.widget.PopupWindow;

/** Stand-in for androidx PopupWindowCompat's API 23 path: the platform setters. */
public final class PopupCompat {
    private PopupCompat() {
    }

    public static void setOverlapAnchor(PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow popup, int layoutType) {
        popup.setWindowLayoutType(layoutType);
    }
}
