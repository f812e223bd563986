/*
 * Delivers a finished Task's outcome to a wrapped listener through an executor. Kinds 0 to 3 serve
 * cancel, complete, failure and success listeners: each checks the task's state and the listener,
 * then queues a runnable. Kind 4 keeps a TaskFunction in lock and a follow-up Task in listener.
 * dispatch queues that work, and the success, failure and cancel callbacks complete the follow-up
 * task.
 */
package tasks;

import app.runner.RunnableTask;

import app.meme.MainThreadTask;

import java.util.concurrent.Executor;

/**
 * Forwards a completed {@link Task} to a listener on an executor, or runs a
 * {@link TaskFunction} and completes a follow-up task with its outcome.
 */
public final class ListenerDispatcher implements OnCompleteListener,
        SuccessListener, FailureListener, CancelListener {

    public final int kind;

    /**
     * For kinds 0 to 3 this is a private monitor around the null check on listener; for kind 4 it
     * holds the TaskFunction instead.
     */
    public final Object lock;
    /**
     * For kind 4 this is the follow-up Task, which the three callbacks cast. Calling those
     * callbacks on any other kind throws ClassCastException.
     */
    public final Object listener;
    public final Executor executor;

    /**
     * Wraps a {@link CancelListener}.
     */
    public ListenerDispatcher(Executor executor, CancelListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Wraps a {@link TaskCompleteListener}.
     */
    public ListenerDispatcher(Executor executor, TaskCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Wraps a {@link FailureListener}.
     */
    public ListenerDispatcher(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Wraps a {@link SuccessListener}.
     */
    public ListenerDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Runs a {@link TaskFunction} and forwards its outcome to {@code nextTask}.
     */
    public ListenerDispatcher(Executor executor, TaskFunction listener, Task nextTask) {
        this.kind = 4;
        this.executor = executor;
        this.lock = listener;
        this.listener = nextTask;
    }

    @Override
    public void onCanceled() {
        ((Task) listener).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((Task) listener).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        ((Task) listener).setResult(result);
    }

    @Override
    public final void dispatch(Task task) {
        switch (kind) {
            case 0:
                // Only canceled tasks reach the cancel listener; nothing is queued for any other
                // outcome.
                if (task.canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new RunnableTask(this, 13));
                }
                break;
            case 1:
                dispatchComplete(task);
                break;
            case 2:
                dispatchFailure(task);
                break;
            case 3:
                dispatchSuccess(task);
                break;
            default:
                // Kind 4, and any other value, queues mode 14 without checking the task's state
                // here.
                executor.execute(new MainThreadTask(this, 14, task));
        }
    }


    /**
     * The complete listener is told whatever the outcome, through mode 11.
     */
    private void dispatchComplete(Task task) {
        synchronized (lock) {

        }
        executor.execute(new MainThreadTask(this, 11, task));
    }

    /**
     * Notifies the failure listener unless the task succeeded or was canceled.
     */
    private void dispatchFailure(Task task) {
        // A task counts as failed here only if it neither succeeded nor was canceled.
        if (task.isSuccessful() || task.canceled) {
            return;
        }

        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new MainThreadTask(this, 12, task));
    }

    /**
     * Notifies the success listener if the task succeeded.
     */
    private void dispatchSuccess(Task task) {
        // Success is checked before the lock is taken; a task that did not succeed queues nothing.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new MainThreadTask(this, 13, task));
        }
    }
}
