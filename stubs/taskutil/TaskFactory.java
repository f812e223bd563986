package taskutil;

import tasks.Task;

/**
 * Stand-in for the Tasks library's Tasks.forException: a task already failed with the exception.
 */
public final class TaskFactory {
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    private TaskFactory() {
    }
}
