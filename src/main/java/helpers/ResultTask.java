/*
 * Routes one loaded value to the screen that asked for it: run casts owner and value by the kind
 * code and updates that screen. Kinds 25, 27 and any other kind also close the progress message,
 * even when no bitmap came; kind 26 only sets the title and leaves any progress message as it is.
 */
package helpers;

import android.graphics.Bitmap;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.my.collage.CollageModel;

import app.meme.CollageMemeRunnable;
import app.meme.EditMemeActionRunnable;
import app.meme.EditMemeLoader;
import app.meme.EditMemeWorker;
import app.entity.MemeEntity;

/**
 * UI-thread step that a background loader posts with its result; kind picks what the owner is and
 * what is done with value: 25 the collage model, 26 the meme row of the opened meme, 27 the
 * cropped base image, 28 a picked sticker.
 */
public final class ResultTask implements Runnable {
    /**
     * Cast by run according to kind; each branch expects its own owner type, so a wrong pairing
     * fails with ClassCastException.
     */
    public final Object owner;
    public final Object value;
    public final int kind;

    public ResultTask(Object owner, Object value, int kind, boolean unused) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 25, 26 or 27 takes the sticker branch, so owner must then be an
        // EditMemeLoader and value a Bitmap or null.
        switch (kind) {
            case 25: {
                // The chosen collage model is shown and the loading message closed.
                CollageMemeActivity activity = ((CollageMemeRunnable) owner).activity;
                activity.collageView.setCollage((CollageModel) value);
                activity.dismissProgress();
                return;
            }
            case 26: {
                // The opened meme's row names the screen.
                MemeEntity meme = (MemeEntity) value;
                ((EditMemeWorker) owner).activity.setTitle(meme.getTitle());
                return;
            }
            case 27: {
                // The cropped image replaces the base image; the layers are then fitted again.
                EditMemeActivity activity = ((EditMemeLoader) owner).activity;
                Bitmap bitmap = (Bitmap) value;
                // A null value leaves the current base image and its layers untouched.
                if (bitmap != null) {
                    activity.memeView.setBitmap(bitmap);
                    // Posted to the bitmap view's queue, so EditMemeActionRunnable with mode 2
                    // runs after this step has finished, not inside it.
                    activity.memeView.getBitmapView().post(new EditMemeActionRunnable(activity, 2));
                }
                // Closed whether or not a bitmap came, so a failed crop never leaves the progress
                // message open.
                activity.dismissProgress();
                return;
            }
            default: {
                // A sticker picked in StickersActivity becomes an image layer.
                EditMemeActivity activity = ((EditMemeLoader) owner).activity;
                Bitmap bitmap = (Bitmap) value;
                // A null value adds no layer, but the progress message is still closed below.
                if (bitmap != null) {
                    activity.motionView.addImage(bitmap);
                }
                activity.dismissProgress();
                return;
            }
        }
    }
}
