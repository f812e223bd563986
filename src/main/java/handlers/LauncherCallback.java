/*
 * Completes the collage screen's gallery pick: the chosen image is decoded and placed in whichever
 * cell is selected when the result arrives.
 */
package handlers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.my.collage.CollageView;

import imaging.BitmapLoader;
import result.ResultCallback;
import result.ResultData;

/**
 * Result of the collage screen's gallery pick (kind 3, the only one registered): the picked image
 * goes into the selected cell.
 */
public final class LauncherCallback implements ResultCallback {
    public final CollageMemeActivity activity;

    public LauncherCallback(CollageMemeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
        if (resultData.resultCode == Activity.RESULT_OK) {
            Uri uri = resultData.data.getData();
            // The image is decoded on the thread that delivers the result, before the view is
            // touched. The false flag is passed on as it is.
            Bitmap bitmap = BitmapLoader.readBitmap(uri, false, activity.getApplicationContext());
            CollageView collageView = activity.collageView;
            // getSelectedEntity is read at this point and not at launch, so the cell selected when
            // the result arrives receives the bitmap.
            collageView.setEntityBitmap(bitmap, collageView.getSelectedEntity());
        }
    }
}
