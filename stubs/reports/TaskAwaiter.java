package reports;

import java.util.concurrent.TimeoutException;

import tasks.Task;

/**
 * Stand-in for the crash-report wait on a task; the stand-in tasks are already complete.
 */
public final class TaskAwaiter {
    public static Object await(Task task) throws TimeoutException, InterruptedException {
        return task.isSuccessful() ? task.getResult() : null;
    }

    private TaskAwaiter() {
    }
}
