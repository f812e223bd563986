/*
 * Wraps BitmapFactory for two sources. readBitmap opens a uri through the context's
 * ContentResolver and decodes the stream. decodeResource decodes a drawable resource id. Both take
 * inMutable from the caller's flag. loadBitmap, loadStickerBitmap and loadResourceBitmap only
 * delegate, so every uri read follows the same null-on-failure rule.
 */
package imaging;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.room.util.CursorUtil;

import java.io.InputStream;

/**
 * Decodes the bitmaps of the editor, the collage and the sticker screens: from a content or file
 * uri (null when it cannot be read) or from a drawable resource, mutable when the caller draws on
 * it. Also the column lookup of the meme row reader.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap readBitmap(Uri uri, boolean mutable, Context context) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        // try-with-resources closes the stream once decoding ends. A null stream from the resolver
        // gives null without a decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same result as readBitmap: null for a null or unreadable uri.
     */
    public static Bitmap loadBitmap(Uri uri, boolean mutable, Context context) {
        return readBitmap(uri, mutable, context);
    }

    public static Bitmap loadStickerBitmap(Uri uri, boolean mutable, Context context) {
        return readBitmap(uri, mutable, context);
    }

    /**
     * There is no catch here: BitmapFactory.decodeResource itself returns null when the resource
     * cannot be decoded.
     */
    public static Bitmap decodeResource(Resources resources, int id, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        return BitmapFactory.decodeResource(resources, id, options);
    }

    public static Bitmap loadResourceBitmap(Resources resources, int id, boolean mutable) {
        return decodeResource(resources, id, mutable);
    }

    /**
     * Delegates to Room's CursorUtil, which throws instead of returning -1 when the cursor lacks
     * the column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
