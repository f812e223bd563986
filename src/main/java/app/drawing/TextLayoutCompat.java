/*
 * Static helpers that set options on a StaticLayout.Builder: turning off font padding, adding line
 * spacing and setting text direction. One helper checks whether the app holds the media location
 * permission.
 */
package app.drawing;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class TextLayoutCompat {
    public static StaticLayout.Builder withoutPadding(StaticLayout.Builder builder) {
        // Without font padding, the layout height covers only the line boxes.
        return builder.setIncludePad(false);
    }

    /**
     * extra is added between lines in pixels, and the multiplier stays 1.0.
     */
    public static StaticLayout.Builder withLineSpacing(StaticLayout.Builder builder, float extra) {
        return builder.setLineSpacing(extra, 1.0f);
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given context.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void setDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        // Unlike the other helpers, this one changes the builder in place and returns nothing.
        builder.setTextDirection(textDirectionHeuristic);
    }
}
