/*
 * Loads the bitmap that EditMemeActivity will edit, working on the calling thread and handing the
 * result to the UI thread. Mode chooses the source. Mode 0 decodes the Uri's path as a local file.
 * Modes 1 and 2 use BitmapLoader. The default mode also records the output file extension from the
 * image's type and falls back to a bundled image when the Uri is null. Results travel in a
 * ResultTask (codes 27, 28) or a MainThreadTask (codes 1, 2).
 */
package app.meme;

import com.valmenix.maker.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.valmenix.maker.activities.EditMemeActivity;

import helpers.ResultTask;
import imaging.BitmapLoader;

import java.io.File;

public final class EditMemeLoader implements Runnable {
    public final int mode;
    public final EditMemeActivity activity;
    public final Uri uri;

    public EditMemeLoader(EditMemeActivity editMemeActivity, Uri uri, int mode) {
        this.mode = mode;
        this.activity = editMemeActivity;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Only the path part of the Uri is used, so mode 0 needs a Uri that names a local
                // file. decodeFile returns null for an unreadable file, and that null is passed on
                // unchanged.
                String path = this.uri.getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // ARGB_8888 with inMutable asks for a full-colour bitmap whose pixels can be
                // changed in place, for example by a Canvas.
                options.inMutable = true;
                Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
                this.activity.runOnUiThread(new ResultTask(this, decodeFile, 27, false));
                return;
            case 1:
                Bitmap loadedBitmap = BitmapLoader.loadBitmap(this.uri, false, activity.getApplicationContext());
                activity.runOnUiThread(new ResultTask(this, loadedBitmap, 28, false));
                return;
            case 2:
                Bitmap readBitmap = BitmapLoader.readBitmap(this.uri, false, activity.getApplicationContext());
                activity.runOnUiThread(new MainThreadTask(this, 1, readBitmap));
                return;
            default:
                Uri uri = this.uri;
                Bitmap bitmap;
                if (uri != null) {
                    Context applicationContext = activity.getApplicationContext();
                    String extensionFromMimeType;
                    if ("content".equals(uri.getScheme())) {
                        extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(applicationContext.getContentResolver().getType(uri));
                    } else {
                        extensionFromMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
                    }
                    // The fallback takes the MIME subtype after "/", so "image/webp" gives "webp".
                    // A null type throws, is caught, and keeps the default extension.
                    if (extensionFromMimeType == null) {
                        String type = applicationContext.getContentResolver().getType(uri);
                        try {
                            extensionFromMimeType = type.substring(type.indexOf("/") + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            extensionFromMimeType = null;
                        }
                    }
                    if (extensionFromMimeType != null) {
                        // For example, "png" becomes ".png" in outputOptions, which EditMemeWorker
                        // and EditMemeActionRunnable pass when saving to the gallery. When no
                        // extension is found, the earlier value is kept.
                        activity.outputOptions.extension = "." + extensionFromMimeType;
                    }
                    bitmap = BitmapLoader.readBitmap(uri, true, activity.getApplicationContext());
                } else {
                    // A null Uri loads the bundled default_meme_image resource instead, so the
                    // editor always gets a bitmap source.
                    bitmap = BitmapLoader.loadResourceBitmap(activity.getResources(), R.drawable.default_meme_image, true);
                }
                activity.runOnUiThread(new MainThreadTask(this, 2, bitmap));
                return;
        }
    }
}
