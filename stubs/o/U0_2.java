package o;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Stand-in for androidx ThemeUtils: b(context, attr) = getDisabledThemeAttrColor,
 * c(context, attr) = getThemeAttrColor, d(context, attr) = getThemeAttrColorStateList; the state
 * sets b = disabled, c = pressed, d = focused, e = checked, f = empty.
 */
public final class U0_2 {
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_pressed};
    public static final int[] d = {android.R.attr.state_focused};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f = new int[0];

    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
