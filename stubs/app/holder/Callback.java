package app.holder;

import tasks.Task;
import tasks.TaskCompleteListener;

/**
 * Stand-in for the Tasks library's completion-callback wrappers (kinds 24 and 25) that
 * TaskCompletionSource's Dispatcher constructor registers; no job runs through it.
 */
public final class Callback implements TaskCompleteListener {
    public Callback(Object target, int kind) {
    }

    @Override
    public final void onComplete(Task task) {
    }
}
