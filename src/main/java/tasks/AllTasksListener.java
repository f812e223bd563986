/*
 * Combines the outcomes of a fixed number of tasks into one Task. Each success, failure or cancel
 * callback bumps its counter under a shared lock and then checks whether every task has reported.
 * When the sum reaches totalTasks, the held task fails with an ExecutionException if any task
 * failed, is canceled if any was canceled, and otherwise gets a null result.
 */
package tasks;

import java.util.concurrent.ExecutionException;

/**
 * Completes a {@link Task} once all of a given number of tasks have finished.
 */
public final class AllTasksListener implements SuccessListener,
        FailureListener, CancelListener {

    public final int totalTasks;

    public final Task task;

    public int successCount;

    public int failureCount;

    public int canceledCount;

    /**
     * Only the most recent failure is kept as the cause, while failureCount still counts every
     * failure.
     */
    public Exception failure;

    public boolean hasCanceled;

    public final Object lock = new Object();


    /**
     * Creates a new instance of the {@linkplain AllTasksListener} class.
     */
    public AllTasksListener(int count, Task task) {
        totalTasks = count;
        this.task = task;
    }


    /**
     * Runs inside the lock taken by each callback. Failure wins over cancellation: with 3 tasks,
     * one failed and one canceled, the task fails with "1 out of 3 underlying tasks failed".
     * Counts only grow, so once finished passes totalTasks it never matches again. With totalTasks
     * 0 nothing completes, because this is reached only from a callback.
     */
    public final void checkCompletion() {
        int finished = successCount + failureCount + canceledCount;

        if (finished == totalTasks) {
            if (failure != null) {
                task.setException(new ExecutionException(failureCount + " out of " + totalTasks + " underlying tasks failed", failure));
            } else if (hasCanceled) {
                task.setCanceled();
            } else {
                task.setResult(null);
            }
        }
    }

    /**
     * Increments canceled count.
     */
    @Override
    public final void onCanceled() {
        synchronized (lock) {
            canceledCount += 1;
            hasCanceled = true;
            checkCompletion();
        }
    }

    /**
     * Increments failed completed count.
     */
    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            failure = exception;
            checkCompletion();
        }
    }

    /**
     * Increments successfully completed count.
     */
    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }
}
