/*
 * Links a source task to resultTask. dispatch hands the finished source task to the executor
 * inside a MainThreadTask, which also receives this runner and so can reach its continuation and
 * callbacks. The success, failure and cancel callbacks copy the matching outcome into resultTask.
 */
package tasks;

import app.meme.MainThreadTask;

import java.util.concurrent.Executor;

/**
 * A {@code ContinuationRunner} for {@link Task}.
 */
public final class ContinuationRunner implements OnCompleteListener, SuccessListener,
        FailureListener, CancelListener {

    public final int kind;

    public final Executor executor;

    public final Continuation continuation;

    public final Task resultTask;

    /**
     * Creates a new instance of the {@linkplain ContinuationRunner} class.
     */
    public ContinuationRunner(Executor executorParameter, Continuation continuationParameter, Task taskParameter, int kind) {
        this.kind = kind;
        this.executor = executorParameter;
        this.continuation = continuationParameter;
        this.resultTask = taskParameter;
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public final void dispatch(final Task task) {
        // kind only selects the runnable mode: 0 gives mode 9, and any other value gives mode 10.
        switch (kind) {
            case 0:
                executor.execute(new MainThreadTask(this, 9, task));
                break;

            default:
                executor.execute(new MainThreadTask(this, 10, task));
                break;
        }
    }
}
