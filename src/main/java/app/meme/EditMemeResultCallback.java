/*
 * Starts a save when invoked with an Integer. It closes any earlier preview dialog, then shows a
 * fresh SaveStatusDialog and stores it in previewDialog. It clears the entity selection, then
 * starts EditMemeWorker in mode 0 on a new thread with that Integer as its index. It returns null.
 */
package app.meme;

import android.app.Dialog;

import com.valmenix.maker.activities.EditMemeActivity;

import app.dialog.SaveStatusDialog;
import app.drawing.MotionView;
import functions.ResultFunction;

public final class EditMemeResultCallback implements ResultFunction {
    public final EditMemeActivity activity;

    public EditMemeResultCallback(EditMemeActivity editMemeActivity) {
        this.activity = editMemeActivity;
    }

    @Override // functions.ResultFunction
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        EditMemeActivity editMemeActivity = this.activity;
        // Dismissing the previous dialog before replacing the reference keeps at most one status
        // dialog open from this path.
        Dialog dialog = editMemeActivity.previewDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        (editMemeActivity.previewDialog = new SaveStatusDialog(editMemeActivity)).show();
        MotionView motionView = editMemeActivity.memeView.getMotionView();
        // The selection is cleared on the calling thread before the worker thread starts rendering
        // the entities.
        if (motionView.selectedEntity != null) {
            motionView.select(null, true);
        }
        new Thread(new EditMemeWorker(editMemeActivity, intValue, 0)).start();
        return null;
    }
}
