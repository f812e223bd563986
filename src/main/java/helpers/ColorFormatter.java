/*
 * Stateless static helpers. The three hex formatters are one function under three names, and
 * fileNameOf passes its argument to stickerFileName.
 */
package helpers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import models.StickerPack;

/**
 * Small helpers shared by the colour pickers, the tinted views and the sticker lists: colours as
 * the hex text of the pickers' hex fields (RRGGBB, or AARRGGBB while the alpha slider shows, no
 * '#'), tints, the result check of the Java-written coroutines, and the cache file name of a
 * server sticker.
 */
public final class ColorFormatter {
    private ColorFormatter() {
    }

    public static String toHexString(int color, boolean withAlpha) {
        // %08X prints a negative int as its unsigned bits, e.g. 0xFF112233 gives "FF112233".
        // Without alpha the mask drops the top byte and gives "112233".
        return withAlpha ? String.format("%08X", color) : String.format("%06X", color & 0xFFFFFF);
    }

    public static String toHex(int color, boolean withAlpha) {
        return toHexString(color, withAlpha);
    }

    public static String formatColor(int color, boolean withAlpha) {
        return toHexString(color, withAlpha);
    }

    /**
     * Reads the hex field: an optional '#', then up to six digits (opaque RRGGBB) or seven or
     * eight (with alpha in front). An empty field is opaque black.
     */
    public static int parseColor(String text) {
        // text must not be null.
        String hex = text.startsWith("#") ? text.substring(1) : text;
        if (hex.isEmpty()) {
            return Color.BLACK;
        }
        // A character that is not a hex digit makes parseLong throw NumberFormatException.
        long value = Long.parseLong(hex, 16);
        // E.g. "112233" gives 0xFF112233 and "#ABC" gives 0xFF000ABC, with no shorthand expansion,
        // while "80112233" keeps its 0x80 alpha.
        return hex.length() <= 6 ? (int) (0xFF000000L | value) : (int) value;
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static void applyTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The cache file of a server sticker: its id with the extension of its image url. */
    public static String stickerFileName(StickerPack sticker) {
        // A null url is treated as empty and so gets ".png".
        String url = sticker.imageUrl == null ? "" : sticker.imageUrl;
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        int dot = path.lastIndexOf('.');
        // Only a dot after the last slash counts, so a dotted folder name is not taken as an
        // extension. E.g. "a/b.webp?v=2" gives ".webp" and "a.b/c" gives ".png".
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : ".png";
        // E.g. id 17 with ".webp" gives "17.webp".
        return sticker.id + extension;
    }

    public static String fileNameOf(StickerPack sticker) {
        return stickerFileName(sticker);
    }
}
