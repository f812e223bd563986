package workspec;

/**
 * Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor: dispatcher is its
 * coroutine dispatcher. Compile-level only.
 */
public class WorkExecutor {
    public Object dispatcher;
}
