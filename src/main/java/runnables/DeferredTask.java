/*
 * Runs on the UI thread after a background emoji decode. If a bitmap was produced it becomes a
 * layer of the editor's motion view, and the progress dialog is closed either way.
 */
package runnables;

import android.graphics.Bitmap;

import com.valmenix.maker.activities.EditMemeActivity;

import app.meme.MainThreadTask;

/**
 * UI-thread step of MainThreadTask kind 0 (kind 29): the emoji decoded from the assets becomes an
 * image layer of the editor.
 */
public final class DeferredTask implements Runnable {
    public final MainThreadTask owner;
    public final Bitmap bitmap;

    public DeferredTask(MainThreadTask owner, Bitmap bitmap, int kind, boolean unused) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // owner.target must be an EditMemeActivity; any other target fails this cast.
        EditMemeActivity activity = (EditMemeActivity) owner.target;
        if (bitmap != null) {
            activity.motionView.addImage(bitmap);
        }
        activity.dismissProgress();
    }
}
