package w4;

import taskresults.TaskResults;
import tasks.Task;
import tasks.TaskFunction;

/**
 * Stand-in for Remote Config's activate step: nothing new was fetched, so nothing is activated and
 * the task completes with false.
 */
public final class a_2 implements TaskFunction {
    /**
     * The config argument is ignored; nothing is read from it.
     */
    public a_2(b_2 config) {
    }

    @Override
    public final Task execute(Object item) {
        return TaskResults.forResult(Boolean.FALSE);
    }
}
