/*
 * Connects two CollageMemeActivity events to its collage view: a picked colour becomes the frame
 * background, and a true result reloads the activity's imageUri into the selected collage entity.
 */
package app.meme;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.my.collage.CollageView;

import app.dialog.OnColorSelectedListener;
import imaging.BitmapLoader;
import result.ResultCallback;

public final class CollageFrameCallbacks implements ResultCallback, OnColorSelectedListener {
    public final CollageMemeActivity activity;

    public CollageFrameCallbacks(CollageMemeActivity collageMemeActivity) {
        this.activity = collageMemeActivity;
    }

    @Override // app.dialog.OnColorSelectedListener
    public void onColorSelected(int color) {
        this.activity.collageView.setFrameBackgroundColor(color);
    }

    @Override // result.ResultCallback
    public void onResult(Object obj) {
        // The result must be a Boolean; a null value fails when unboxed. A false result, or a null
        // imageUri, leaves the collage unchanged.
        if ((Boolean) obj) {
            CollageMemeActivity collageMemeActivity = this.activity;
            Uri uri = collageMemeActivity.imageUri;
            if (uri != null) {
                // The bitmap is read on the calling thread and replaces the image of whichever
                // entity is selected at that moment.
                Bitmap bitmap = BitmapLoader.readBitmap(uri, false, collageMemeActivity.getApplicationContext());
                CollageView collageView = collageMemeActivity.collageView;
                collageView.setEntityBitmap(bitmap, collageView.getSelectedEntity());
            }
        }
    }
}
