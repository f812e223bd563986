package D;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Adapter for androidx ContextCompat: b = getColor, c = getColorStateList. */
public final class j_2 {
    public static int b(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static ColorStateList c(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
