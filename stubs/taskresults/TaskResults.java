package taskresults;

import tasks.Task;

/**
 * Stand-in for the Tasks library's Tasks.forResult: a task already completed with the value.
 */
public final class TaskResults {
    public static Task forResult(Object value) {
        Task task = new Task();
        task.setResult(value);
        return task;
    }

    private TaskResults() {
    }
}
