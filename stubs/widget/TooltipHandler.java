package widget;

import android.view.View;

/**
 * Stand-in for androidx TooltipCompatHandler, used by the tooltip helper below API 26 only (the
 * app runs on 26 and later, so no job runs through it): the active and pending handlers, the
 * anchor view, hide().
 */
public final class TooltipHandler {
    public static TooltipHandler activeInstance;
    public static TooltipHandler pendingInstance;
    public final View anchorView;

    public TooltipHandler(View anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
    }

    public static void setActive(TooltipHandler handler) {
        activeInstance = handler;
    }

    /**
     * This clears only the pending slot. The real hide also clears the active handler and
     * dismisses the popup.
     */
    public void hide() {
        if (pendingInstance == this) {
            pendingInstance = null;
        }
    }
}
