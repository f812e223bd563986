package tasks;

import callbacks.CallbackExecutor;

/**
 * Controls a {@linkplain Task}: the underlying {@link Task} is completed by this
 * class, either with a result or with an exception.
 */
public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    /**
     * Completes the underlying {@link Task} by setting the result value.
     */
    public final void setResult(Object result) {
        task.setResult(result);
    }

    /**
     * Completes the underlying {@link Task} with the given exception if it has not
     * already completed.
     *
     * @param exception
     */
    public final void trySetException(Exception exception) {
        // Checked before taking the lock, so a null exception never marks the task complete.
        checks.Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            // A task completes only once; a later exception is dropped here rather than raising an
            // error.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released, so callbacks never run while it is
        // held.
        task.listeners.flush(task);
    }

    /**
     * Completes the underlying {@link Task} by setting the result value if not
     * already completed.
     *
     * @param result
     */
    public final void trySetResult(Object result) {
        task.trySetResult(result);
    }

    /**
     * Registers a completion callback on the task held by the given dispatcher.
     *
     * @param dispatcher
     */
    public TaskCompletionSource(Dispatcher dispatcher) {
        app.holder.Callback action = new app.holder.Callback(this, 25);
        app.holder.Callback wrapped = new app.holder.Callback(action, 24);
        // Completion callbacks run on the shared executor held in TaskUtils.lock.
        CallbackExecutor executor = TaskUtils.lock;
        ((Task) dispatcher.target).addOnCompleteListener(executor, wrapped);
    }
}
