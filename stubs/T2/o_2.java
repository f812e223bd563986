package T2;

import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.TaskCompleteListener;
import tasks.TaskFunction;

/**
 * Stand-in for the Tasks library's abstract task under the short names that the Remote Config and
 * in-app review code call; {@link tasks.Task} implements it.
 */
public abstract class o_2 {
    /** addOnCompleteListener on the main thread. */
    public abstract o_2 b(TaskCompleteListener listener);

    /** addOnCompleteListener on the given executor. */
    public abstract o_2 e(Executor executor, TaskCompleteListener listener);

    /** continueWithTask. */
    public abstract o_2 f(Executor executor, Continuation continuation);

    /** onSuccessTask. */
    public abstract o_2 k(Executor executor, TaskFunction function);
}
