package Z3;

import taskresults.TaskResults;
import tasks.Task;
import tasks.TaskFunction;

/**
 * Stand-in for the Remote Config step that ends the fetch with no value (kind 12).
 */
public final class a_2 implements TaskFunction {
    public a_2(int kind) {
    }

    @Override
    public final Task execute(Object item) {
        return TaskResults.forResult(null);
    }
}
