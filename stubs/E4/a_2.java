package E4;

import tasks.Task;
import tasks.TaskCompleteListener;

/**
 * Stand-in for the Remote Config realtime completion listener (kind 12); no job runs through it.
 */
public final class a_2 implements TaskCompleteListener {
    public a_2(Object client, int kind, Object task) {
    }

    @Override
    public final void onComplete(Task task) {
    }
}
