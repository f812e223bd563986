package coroutine;

import kotlinx.coroutines.JobSupport;

import suspension.ExecutionContext;

/**
 * Compile-level stand-in for kotlinx.coroutines.AbstractCoroutine as the channel copy in
 * app/sync/waiter extends it: handleException = onCancelled, onSelectResult = onCompleted,
 * cancellationMessage = cancellationExceptionMessage. No job runs through it.
 */
public abstract class BaseCoroutine extends JobSupport {
    public final ExecutionContext context;

    public BaseCoroutine(ExecutionContext context, boolean active) {
        super(active);
        this.context = context;
    }

    public void handleException(Throwable cause, boolean handled) {
    }

    public void onSelectResult(Object value) {
    }

    public String cancellationMessage() {
        return cancellationExceptionMessage();
    }
}
