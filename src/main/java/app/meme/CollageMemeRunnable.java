/*
 * Runs the CollageMemeActivity jobs that mode selects. Modes 0 and 2 and the default each render
 * the collage to a bitmap, save it, recycle it and dismiss the progress dialog. Mode 0 saves to
 * the gallery and then shares the result. Mode 2 saves a JPEG in the cache, opens the editor with
 * it and closes this screen. The default saves to the gallery and posts a RunnableTask. Mode 1
 * instead finds the collage layout named by the intent and posts it to the UI thread in a
 * ResultTask.
 */
package app.meme;

import com.valmenix.maker.R;
import android.graphics.Bitmap;
import android.net.Uri;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.my.collage.CollageModel;

import helpers.CollageModels;
import helpers.ResultTask;
import app.runner.RunnableTask;
import share.ShareHelper;
import util.AppUtils;

import java.io.File;
import java.util.List;

public final class CollageMemeRunnable implements Runnable {
    public final int mode;
    public final CollageMemeActivity activity;

    public CollageMemeRunnable(CollageMemeActivity collageMemeActivity, int mode) {
        this.mode = mode;
        this.activity = collageMemeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = activity.collageView.createBitmap();
                Uri saveBitmapToGallery = AppUtils.saveBitmapToGallery(bitmap, activity.imageOptions, activity.getApplicationContext());
                // Recycling frees the pixels right after saving; only the Uri is used afterwards.
                bitmap.recycle();
                activity.dismissProgress();
                ShareHelper.shareImage(activity, saveBitmapToGallery);
                return;
            case 1:
                // showMessage posts to the UI thread itself, so it can be called from this
                // runnable's thread.
                activity.showMessage(activity.getString(R.string.loading));
                String stringExtra = activity.getIntent().getStringExtra("collage_model_icon");
                List models = CollageModels.load(activity.getApplicationContext(), false);
                // The first model is the fallback. A null or unmatched "collage_model_icon" extra
                // keeps models.get(0), because equals(null) is false for every icon. An empty list
                // throws here.
                CollageModel collageModel = (CollageModel) models.get(0);
                for (CollageModel collageModel2 : (List<CollageModel>) models) {
                    if (collageModel2.getIcon().equals(stringExtra)) {
                        collageModel = collageModel2;
                        break;
                    }
                }
                activity.runOnUiThread(new ResultTask(this, collageModel, 25, false));
                return;
            case 2:
                Bitmap bitmap2 = activity.collageView.createBitmap();
                File cacheDir = activity.getApplicationContext().getCacheDir();
                // File(parent, child) places "/collage_memes" inside the cache directory despite
                // the leading slash. mkdirs' result is ignored, so an existing directory is fine.
                // Each run overwrites the same collage_meme.jpg.
                File file2 = new File(cacheDir, "/collage_memes");
                file2.mkdirs();
                Uri saveBitmapToFile = AppUtils.saveBitmapToFile(bitmap2, new File(file2, "collage_meme.jpg"), Bitmap.CompressFormat.JPEG);
                bitmap2.recycle();
                // The editor is started before finish(), so the new screen is launched while this
                // one is closing.
                EditMemeActivity.start(activity, saveBitmapToFile, -1);
                activity.dismissProgress();
                activity.finish();
                return;
            default:
                Bitmap bitmap3 = activity.collageView.createBitmap();
                AppUtils.saveBitmapToGallery(bitmap3, activity.imageOptions, activity.getApplicationContext());
                bitmap3.recycle();
                activity.dismissProgress();
                activity.runOnUiThread(new RunnableTask(this, 10));
                return;
        }
    }
}
