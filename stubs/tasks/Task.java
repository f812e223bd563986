package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's task: it completes once, with a result, an exception or a
 * cancellation, and hands the outcome to the listeners queued on it through the tree's
 * ListenerDispatcher and ContinuationRunner. It also answers the short names of the abstract task
 * ({@link T2.o_2}) that the Remote Config and review code call.
 */
public class Task extends T2.o_2 {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                // Completing twice throws a plain IllegalStateException here, where the Tasks
                // library throws its DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
        return true;
    }

    public final void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            // A null exception is accepted here, unlike the Tasks library, which rejects it; such
            // a task then reads as successful with a null result.
            complete = true;
            exception = e;
        }
        listeners.flush(this);
    }

    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listeners.flush(this);
        return true;
    }

    /** Completes with a null result unless already complete. */
    public final void complete() {
        trySetResult(null);
    }

    public final Task addOnCompleteListener(Executor executor, TaskCompleteListener listener) {
        return queue(new ListenerDispatcher(executor, listener));
    }

    public final Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return queue(new ListenerDispatcher(executor, listener));
    }

    public final Task addOnFailureListener(Executor executor, FailureListener listener) {
        return queue(new ListenerDispatcher(executor, listener));
    }

    public final Task addOnCanceledListener(Executor executor, CancelListener listener) {
        return queue(new ListenerDispatcher(executor, listener));
    }

    public final Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        queue(new ContinuationRunner(executor, continuation, next, 1));
        return next;
    }

    public final Task onSuccessTask(Executor executor, TaskFunction function) {
        Task next = new Task();
        queue(new ListenerDispatcher(executor, function, next));
        return next;
    }

    /** A listener added after completion is run at once. */
    private Task queue(OnCompleteListener listener) {
        listeners.add(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.flush(this);
        return this;
    }

    @Override
    public final T2.o_2 b(TaskCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.main, listener);
    }

    @Override
    public final T2.o_2 e(Executor executor, TaskCompleteListener listener) {
        return addOnCompleteListener(executor, listener);
    }

    @Override
    public final T2.o_2 f(Executor executor, Continuation continuation) {
        return continueWithTask(executor, continuation);
    }

    @Override
    public final T2.o_2 k(Executor executor, TaskFunction function) {
        return onSuccessTask(executor, function);
    }
}
