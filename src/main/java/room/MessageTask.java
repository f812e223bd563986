/*
 * Runs on the UI thread to put up a progress dialog showing message. It shares the activity's
 * progressDialog field with the dismiss step, so the dialog stored there is the one that step
 * closes.
 */
package room;

import app.dialog.ProgressDialog;
import app.meme.BaseMemeActivity;

/**
 * UI-thread step of BaseMemeActivity.showMessage (kind 6): replaces any progress dialog on screen
 * with a new one that shows the message and cannot be cancelled.
 */
public final class MessageTask implements Runnable {
    public final BaseMemeActivity activity;
    public final String message;

    public MessageTask(BaseMemeActivity activity, int kind, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // The old dialog is dismissed first so two never stack; a null field means none is on
        // screen.
        ProgressDialog shown = activity.progressDialog;
        if (shown != null) {
            shown.dismiss();
        }
        activity.progressDialog = new ProgressDialog(activity, message, false);
        activity.progressDialog.show();
    }
}
