/*
 * Collects static helpers for saving bitmaps to a file, to the gallery or to a shareable content
 * Uri, escaping bytes, matching parenthesized strings and mapping enum ordinals to SQL sort
 * orders, plus an abstract contract for font loading and certificate checks that subclasses
 * complete. The instance font methods copy data into a temporary file, build a Typeface from its
 * path and delete the file afterwards, while findClosestFont scores candidate files by weight and
 * italic. The popup and tooltip helpers delegate to platform APIs on newer releases and fall back
 * to reflection or a custom handler on older ones. The fallbacks cache their reflection lookups in
 * static fields shared across calls. migrateWorkDatabase moves the androidx.work database files
 * into the no-backup directory.
 */
package util;

import platform.SdkCheck;

import fontres.FontFamilyEntry;

import database.CachedDatabase;
import database.DatabaseRef;

import collections.EmptyMapHolder;
import collections.MapUtils;

import kotlin.jvm.internal.Intrinsics;

import popup.PopupCompat;

import logging.WorkLogger;

import workdb.WorkDatabaseConstants;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.valmenix.maker.R;

import activity.ViewTag;

import app.memes.Meme;

import fontfile.FontFileUtils;

import fontprovider.FontFile;

import bitmap.BitmapProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.NoWhenBranchMatchedException;

import widget.DrawableManager;
import widget.PopupWindowHost;
import widget.TooltipApi26;
import widget.TooltipHandler;

import support.SizedBuffer;

public abstract class AppUtils {

    /**
     * Reflective handle on PopupWindow's mOverlapAnchor, used by setOverlapAnchor below API 23;
     * stays null when the lookup fails.
     */
    public static Field overlapAnchorField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so later fallback calls
     * skip the lookup.
     */
    public static boolean overlapAnchorChecked;

    /**
     * Reflective handle on PopupWindow.setWindowLayoutType(int) for the pre-API-23 path, with the
     * same null-on-failure rule and flag as the field above.
     */
    public static Method windowLayoutTypeMethod;
    public static boolean windowLayoutTypeChecked;

    public AppUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Throws NullPointerException carrying the given message when obj is null; otherwise has no
     * effect.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) throw new NullPointerException(message);
    }

    /**
     * Ordinal 0 sorts by popularity descending and 1 by creation time descending. Any other
     * ordinal throws NoWhenBranchMatchedException, so a new constant needs its own case.
     */
    public static final String getSortOrder(Meme meme) {
        Intrinsics.checkNotNullParameter(meme, "<this>");
        switch (meme.ordinal()) {
            case 0:
                return "popularity DESC";
            case 1:
                return "created_at DESC";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // True if current equals str, or is wrapped in one outer pair of parentheses whose trimmed content equals str
    public static boolean matchesWrapped(String current, String str) {
        String trimmed;
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(str)) {
            return true;
        }
        // An empty current can only match through the equals check above.
        if (current.length() == 0) {
            return false;
        }
        int depth = 0;
        int i = 0;
        while (i < current.length()) {
            char c = current.charAt(i);
            // The first character must open a group, so "a(b)" fails at once.
            if (i == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0 && i != current.length() - 1) {
                return false;
            }
            i++;
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected.
        if (depth != 0) {
            return false;
        }
        // Strips the outer pair: "( a )" gives " a ", which the loop below trims to "a" before
        // comparing.
        String substring = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        int endIndex = substring.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // Trims by hand. startIndex first moves past leading whitespace or space characters, then
        // endIndex walks back over trailing ones, and the first non-blank character at the end
        // returns the trimmed slice.
        while (startIndex <= endIndex) {
            char ch = substring.charAt(!startFound ? startIndex : endIndex);
            boolean isBlank = Character.isWhitespace(ch) || Character.isSpaceChar(ch);
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (isBlank) {
                endIndex--;
            } else {
                trimmed = substring.subSequence(startIndex, endIndex + 1).toString();
                return Intrinsics.areEqual(trimmed, str);
            }
        }
        // Reached when the content is empty or all blank, as in "()" or "(  )", so only an empty
        // str matches.
        trimmed = "";
        return Intrinsics.areEqual(trimmed, str);
    }

    public static Bitmap.CompressFormat getCompressFormat(String str) {
        // Case-sensitive exact match: only ".png" gives PNG, while ".PNG", null or any other
        // extension gives JPEG.
        return ".png".equals(str) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // Typeface.createFromFile takes a path, so the stream is first copied into a temporary
        // file. The finally block deletes it after every attempt, whether it succeeded, failed to
        // copy or threw.
        File file = FontFileUtils.getTempFile(context);

        if (file == null) {
            return null;
        } else {
            try {
                if (FontFileUtils.copyStreamToFile(file, inputStream)) {
                    return Typeface.createFromFile(file.getPath());
                } else {
                    return null;
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File file = FontFileUtils.getTempFile(context);

        if (file == null) {
            return null;
        } else {
            try {
                // Takes the same temp-file route as createFromStream, copying the resource with
                // the given id; a failed copy falls through to the final null.
                if (FontFileUtils.copyResourceToFile(file, resources, id)) {
                    return Typeface.createFromFile(file.getPath());
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
        return null;
    }

    public abstract Typeface createFromFontInfo(Context context, FontFamilyEntry fontFamilyEntry, Resources resources, int style);

    public abstract Typeface createFromFontFiles(Context context, FontFile[] fontFiles, int style);

    /**
     * Style bit 1 asks for weight 700 instead of 400, and bit 2 asks for italic. Each font scores
     * twice its weight distance plus 1 for an italic mismatch, so weight dominates: for style 3
     * (700 italic), a 700 upright font scores 1 and beats a 600 italic font scoring 200.
     */
    public FontFile findClosestFont(FontFile[] fonts, int style) {
        new SizedBuffer(6);
        int weight = 400;
        boolean isItalic = false;
        if ((style & 1) != 0) {
            weight = 700;
        }
        if ((style & 2) != 0) {
            isItalic = true;
        }

        FontFile best = null;
        int score = Integer.MAX_VALUE;

        for (FontFile font : fonts) {
            int current = Math.abs(font.weight - weight) * 2 + (font.italic == isItalic ? 0 : 1);
            // The strict comparison keeps the earliest font on ties, and an empty array returns
            // null.
            if (best == null || score > current) {
                best = font;
                score = current;
            }
        }
        return best;
    }

    public static Uri saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat) {
        // mkdirs creates the parent directories and the path itself as a directory. The delete
        // below then removes that leaf, or an older file at the path, before writing.
        file.mkdirs();
        if (file.exists()) {
            file.delete();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters for JPEG, while PNG is lossless and ignores it.
            // try-with-resources closes the stream, and any failure prints the trace and returns
            // null.
            bitmap.compress(compressFormat, 100, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return DrawableManager.get().getDrawable(context, id);
    }

    public static CachedDatabase getCachedDatabase(DatabaseRef databaseRef, SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(databaseRef, "refHolder");
        Intrinsics.checkNotNullParameter(db, "sqLiteDatabase");

        CachedDatabase refCachedDatabase = databaseRef.cached;

        // The cached wrapper is reused only while it wraps an equal database. Otherwise a new
        // wrapper replaces it and is stored back in the ref for later calls.
        if (refCachedDatabase == null || !Intrinsics.areEqual(refCachedDatabase.database, db)) {
            refCachedDatabase = new CachedDatabase(db);
            databaseRef.cached = refCachedDatabase;
        }

        return refCachedDatabase;
    }

    public static String interleave(String s, String s20) {
        int strLenDiff;
        String processed;

        // s must be as long as s20 or exactly one character longer; any other difference throws
        // IllegalArgumentException.
        strLenDiff = s.length() - s20.length();
        if (strLenDiff < 0 || strLenDiff > 1)
            throw new IllegalArgumentException("Invalid input received");

        StringBuilder builder = new StringBuilder(s.length() + s20.length());

        // Alternates characters starting with s, so ("ace", "bd") appends a, b, c, d, e to give
        // "abcde". When s is longer, its last character is appended alone.
        for (int i = 0; i < s.length(); i++) {
            builder.append(s.charAt(i));

            if (s20.length() > i)
                builder.append(s20.charAt(i));
        }

        processed = builder.toString();

        return processed;
    }

    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Map paths;

        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");

        // Acts only on API 23+ when the database still exists at its default location; otherwise
        // the method does nothing.
        if (Build.VERSION.SDK_INT >= 23 && databasePath.exists()) {
            WorkLogger.get().info(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");

            if (Build.VERSION.SDK_INT >= 23) {
                File defaultPath = context.getDatabasePath("androidx.work.workdb");

                Intrinsics.checkNotNullExpressionValue(defaultPath, "context.getDatabasePath(WORK_DATABASE_NAME)");

                File noBackupPath;
                if (Build.VERSION.SDK_INT < 23) {
                    noBackupPath = context.getDatabasePath("androidx.work.workdb");
                    Intrinsics.checkNotNullExpressionValue(noBackupPath, "context.getDatabasePath(WORK_DATABASE_NAME)");
                } else {
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    // The destination keeps the same file name inside the app's no-backup files
                    // directory.
                    noBackupPath = new File(noBackupFilesDir, "androidx.work.workdb");
                }

                // Each suffix pairs a companion file beside the default database with the
                // same-suffixed path in the no-backup directory.
                String suffixes[] = WorkDatabaseConstants.SUFFIXES;
                int newSize = MapUtils.mapCapacity(suffixes.length);
                // Capacity comes from the suffix count with a floor of 16.
                if (newSize < 16) newSize = 16;

                Map suffixPaths = new LinkedHashMap(newSize);

                for (int i = 0; i < suffixes.length; i++) {
                    String suffix = suffixes[i];
                    File sourceFile = new File(defaultPath.getPath() + suffix);
                    File destinationFile = new File(noBackupPath.getPath() + suffix);

                    suffixPaths.put(sourceFile, destinationFile);
                }

                if (suffixPaths.isEmpty()) {
                    paths = Collections.singletonMap(defaultPath, noBackupPath);
                    Intrinsics.checkNotNullExpressionValue(paths, "singletonMap(...)");
                } else {
                    // The suffix entries are copied first and the main database is put last, so
                    // the LinkedHashMap iterates the companion files before the main file.
                    paths = new LinkedHashMap(suffixPaths);

                    paths.put(defaultPath, noBackupPath);
                }

            } else {
                paths = EmptyMapHolder.EMPTY;
            }

            // Each existing source is renamed to its destination, and missing sources are skipped
            // without a log. An existing destination only draws a warning before renameTo is tried
            // over it, and success or failure is then logged at info level.
            for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                File source = (File) entry.getKey();
                File destination = (File) entry.getValue();
                if (source.exists()) {
                    if (destination.exists()) {
                        WorkLogger logger = WorkLogger.get();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Over-writing contents of ");
                        sb.append(destination);
                        logger.warning(WorkDatabaseConstants.TAG, sb.toString());
                    }

                    String msg;
                    if (source.renameTo(destination)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Migrated ");
                        sb.append(source);
                        StringBuilder builder = new StringBuilder();
                        builder.append("to ");
                        builder.append(destination);
                        sb.append(builder.toString());
                        msg = sb.toString();
                    } else {
                        String append2 =
                                ("Renaming " + source + " to " + destination + " failed");

                        msg = append2;
                    }

                    WorkLogger.get().info(WorkDatabaseConstants.TAG, msg);
                }
            }
        }
    }

    public static Uri saveBitmapToGallery(Bitmap b, BitmapProperties imageFormat, Context mContext) {
        Uri photoCollection;
        File imageFile;
        ContentValues contentValues;
        // The file is named from the current time in milliseconds followed by the format's
        // extension.
        String fileName = System.currentTimeMillis() + imageFormat.extension;
        File extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File imageFileDir = new File(extDir, "Meme Maker");
        // The DCIM/Meme Maker folder is created on every release. Below Android Q the file's
        // absolute path inside it is recorded in the DATA column.
        imageFileDir.mkdirs();
        imageFile = new File(imageFileDir, fileName);
        Bitmap.CompressFormat compressFormat = AppUtils.getCompressFormat(imageFormat.extension);
        contentValues = new ContentValues();
        // From Android Q the image is placed by RELATIVE_PATH on the primary external volume and
        // marked IS_PENDING while its bytes are written.
        if (SdkCheck.isAtLeast(Build.VERSION_CODES.Q)) {
            photoCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + "Meme Maker");
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true);
        } else {
            contentValues.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            photoCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
        // The insert creates the MediaStore row and returns its content Uri; a null result ends
        // the save with null before anything is written.
        Uri imageUri = mContext.getContentResolver().insert(photoCollection, contentValues);

        if (imageUri == null)
            return null;

        try (OutputStream outputStream = mContext.getContentResolver().openOutputStream(imageUri)) {
            b.compress(compressFormat, 100, outputStream);
            // Clearing IS_PENDING after the write makes the finished image visible to other apps.
            if (SdkCheck.isAtLeast(Build.VERSION_CODES.Q)) {
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                mContext.getContentResolver().update(imageUri, contentValues, null, null);
            }
            return imageUri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Uri getShareUri(Bitmap b, BitmapProperties imageFormat, Context mContext) {
        File mainDir = mContext.getCacheDir();
        // Every share writes to the same file, "shared" plus the extension in the cache's
        // shared_memes folder, replacing the previous image.
        File shareDir = new File(mainDir, "/shared_memes");
        shareDir.mkdirs();

        String fileName = "shared" + imageFormat.extension;
        File imageFile = new File(shareDir, fileName);
        Bitmap.CompressFormat compressFormat = AppUtils.getCompressFormat(imageFormat.extension);

        Uri uri = AppUtils.saveBitmapToFile(b, imageFile, compressFormat);

        if (uri != null)
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(uri.getPath()));

        return uri;
    }

    public static final void setViewTag(View view, ViewTag viewTag) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the tag under the R.id.tag_view key, leaving the view's plain tag untouched.
        view.setTag(R.id.tag_view, viewTag);
    }

    public static void setOverlapAnchor(PopupWindowHost popup, boolean overlapAnchor) {
        // API 23+ goes through PopupCompat. Older releases set PopupWindow's mOverlapAnchor field
        // by reflection, and a failed lookup or access is logged and leaves the popup unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            PopupCompat.setOverlapAnchor(popup, overlapAnchor);
        } else {
            if (!overlapAnchorChecked) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("PopupWindowCompatApi21",
                            "Could not fetch mOverlapAnchor field from PopupWindow", e);
                }
                overlapAnchorChecked = true;
            }
            if (overlapAnchorField != null) {
                try {
                    overlapAnchorField.set(popup, overlapAnchor);
                } catch (IllegalAccessException e) {
                    Log.i("PopupWindowCompatApi21",
                            "Could not set overlap anchor field in PopupWindow", e);
                }
            }
        }
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
        } else {
            // Below API 26, handlers are tracked through TooltipHandler's static active and
            // pending instances, and the active one is cleared first when it is anchored to this
            // view.
            TooltipHandler existingInstance = TooltipHandler.activeInstance;
            if (existingInstance != null && existingInstance.anchorView == view) {
                TooltipHandler.setActive((TooltipHandler) null);
            }
            // Null or empty text removes the tooltip: a pending handler for this view is hidden,
            // the long-click and hover listeners are cleared and long-clicking is disabled.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHandler pendingInstance = TooltipHandler.pendingInstance;
                if (pendingInstance != null && pendingInstance.anchorView == view) {
                    pendingInstance.hide();
                }
                view.setOnLongClickListener((View.OnLongClickListener) null);
                view.setLongClickable(false);
                view.setOnHoverListener((View.OnHoverListener) null);
            } else {
                // Non-empty text constructs a new TooltipHandler for the view and text, and the
                // reference is not kept here.
                new TooltipHandler(view, tooltipText);
            }
        }
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        // Same split as setOverlapAnchor, but below API 23 the reflective setWindowLayoutType
        // method is used. Every exception from lookup or invocation is swallowed, so failure
        // leaves no trace.
        if (Build.VERSION.SDK_INT >= 23) {
            PopupCompat.setWindowLayoutType(popupWindow, layoutType);
        } else {
            if (!windowLayoutTypeChecked) {
                try {
                    windowLayoutTypeMethod =
                            PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                    windowLayoutTypeMethod.setAccessible(true);
                } catch (Exception e) {
                }
                windowLayoutTypeChecked = true;
            }
            if (windowLayoutTypeMethod != null) {
                try {
                    windowLayoutTypeMethod.invoke(popupWindow, new Object[] { layoutType });
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Scans for the entry whose value minus one equals i and returns that entry, which is i + 1
     * for i from 0 to 5: 3 gives 4. Any other input, such as 6 or -1, falls through to 1.
     */
    public static int toTypeValue(int i) {
        int[] iArr = {1, 2, 3, 4, 5, 6};
        int length = 6;
        int i2 = 0;
        while (i2 < length) {
            int i3 = iArr[i2];
            int t = i3 - 1;
            if (i3 != 0) {
                if (t == i) return i3;
                i2++;
            } else {
                throw null;
            }
        }
        return 1;
    }
    public abstract List verifyCertificates(String host, List list) throws SSLPeerUnverifiedException;

    // Escapes non-printable and quote bytes the way C string literals do (octal for the rest)
    public static String escapeBytes(com.google.android.gms.internal.play_billing.ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            // Bytes 7 to 13, the two quote characters and the backslash get their short escapes.
            switch (b) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    // Bytes outside 32..126 become a backslash and three octal digits of the
                    // unsigned byte value. The masks also handle negative bytes: -1 (0xFF) gives
                    // \377, 0 gives \000 and 127 gives \177.
                    if (b < 32 || b > 126) {
                        sb.append('\\');
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                        break;
                    } else {
                        sb.append((char) b);
                        break;
                    }
            }
        }
        return sb.toString();
    }

    public AppUtils(int ignored) {
    }
}
