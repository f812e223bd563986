package widget;

import android.view.View;

/** Stand-in for androidx TooltipCompat's API 26 path: the platform tooltip. */
public final class TooltipApi26 {
    private TooltipApi26() {
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
