/*
 * Gives the theme code a typed entry point to the font instance. getInstance and downloadFont pass
 * their arguments straight on to the static members of f_2 with the same names, and subclasses
 * answer getTypeface by font name.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import A2.f_2;

/**
 * The app's font registry type: A2.f_2 in its kind 5 role (bundled fonts from assets/fonts, the
 * others downloaded into filesDir/downloaded_fonts) is the one instance.
 */
public abstract class ThemeResources {
    public abstract Typeface getTypeface(String fontName);

    public static f_2 getInstance(Context context) {
        return f_2.getInstance(context);
    }

    public static void downloadFont(File file, String fileName) {
        f_2.downloadFont(file, fileName);
    }
}
