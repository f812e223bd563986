package listeners;

import android.app.Activity;

import tasks.Task;
import tasks.TaskCompleteListener;

/**
 * Stand-in for the in-app review completion listener (kind 2, from the meme editor): the review
 * flow it would launch shows nothing here, so a completed request ends the flow.
 */
public final class ReviewListener implements TaskCompleteListener {
    public ReviewListener(Activity activity, int kind, f1.q_2 manager) {
    }

    @Override
    public final void onComplete(Task task) {
    }
}
