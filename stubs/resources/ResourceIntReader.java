package resources;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for Material's theme-attribute reader: getInt(context, attr, default) = the theme's integer value. */
public final class ResourceIntReader {
    private ResourceIntReader() {
    }

    public static int getInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }
}
