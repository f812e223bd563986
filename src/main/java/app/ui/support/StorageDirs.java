/*
 * Builds the paths of the app's private folders under getFilesDir.
 */
package app.ui.support;

import android.content.Context;

import java.io.File;

/**
 * The app's folders: the images folder holds the photos taken for new memes (the FileProvider
 * shares it as files/images).
 */
public final class StorageDirs {

    private StorageDirs() {
    }

    public static File getImagesDir(Context context) {
        File dir = new File(context.getFilesDir(), "images");
        // mkdirs creates any missing parents and does nothing if the folder exists, so each call
        // returns the same path.
        dir.mkdirs();
        return dir;
    }
}
