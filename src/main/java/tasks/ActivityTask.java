/*
 * Posted to the UI thread to close the activity's current progress dialog; MessageTask replaces
 * the same field, so this closes whichever dialog MessageTask last showed.
 */
package tasks;

import app.dialog.ProgressDialog;
import app.meme.BaseMemeActivity;

/**
 * UI-thread step of BaseMemeActivity.dismissProgress (kind 1): dismisses the progress dialog, if
 * one was shown.
 */
public final class ActivityTask implements Runnable {
    public final BaseMemeActivity activity;

    public ActivityTask(BaseMemeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
