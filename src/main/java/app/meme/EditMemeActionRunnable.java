/*
 * Carries out one of three actions on EditMemeActivity's meme view, chosen by mode. Mode 0 moves
 * every entity to a random point and redraws. Mode 1 renders the image with its entities, saves it
 * to the gallery, dismisses progress and shares the saved Uri. Any other mode only requests a
 * redraw of the motion view.
 */
package app.meme;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valmenix.maker.activities.EditMemeActivity;

import app.drawing.MotionView;
import app.drawing.StickerItem;
import geometry.GeometryUtils;
import share.ShareHelper;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Random;

public final class EditMemeActionRunnable implements Runnable {
    public final int mode;
    public final EditMemeActivity activity;

    public EditMemeActionRunnable(EditMemeActivity editMemeActivity, int mode) {
        this.mode = mode;
        this.activity = editMemeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // move every entity to a random position inside the view
                MotionView motionView = this.activity.memeView.getMotionView();
                for (StickerItem stickerItem : (ArrayList<StickerItem>) motionView.entities) {
                    // All entities draw from the shared GeometryUtils.random, each independently,
                    // so two entities can land on the same point.
                    Random random = GeometryUtils.random;
                    // moveCenterTo puts each entity's centre at the point given, here a random point in
                    // [0, width) and [0, height). nextInt throws if the view's width or height is 0.
                    stickerItem.moveCenterTo(random.nextInt(motionView.getWidth()), random.nextInt(motionView.getHeight()));
                }
                // Moving entities does not redraw them, so without this call the new positions
                // would show only on some later redraw.
                motionView.invalidate();
                return;
            case 1:
                EditMemeActivity editMemeActivity = this.activity;
                // The first argument is fixed at 1 here, whereas EditMemeWorker passes the value
                // given to EditMemeResultCallback.
                Bitmap createRenderedBitmap = editMemeActivity.memeView.getBitmapView().createRenderedBitmap(1, editMemeActivity.memeView.getMotionView().getEntities());
                Uri saveBitmapToGallery = AppUtils.saveBitmapToGallery(createRenderedBitmap, editMemeActivity.outputOptions, editMemeActivity.getApplicationContext());
                // The rendered bitmap is recycled once saved, so only the Uri reaches the share
                // step.
                createRenderedBitmap.recycle();
                editMemeActivity.dismissProgress();
                ShareHelper.shareImage(editMemeActivity, saveBitmapToGallery);
                return;
            default:
                this.activity.memeView.getMotionView().invalidate();
                return;
        }
    }
}
