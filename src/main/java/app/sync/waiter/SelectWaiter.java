/*
 * Coroutine that fronts a WaiterChannel: poll, offer, select, receive and iteration delegate
 * straight to the owner, while the coroutine's lifecycle is mapped onto that channel. A select
 * result closes the channel with no cause, and cancellation closes or cancels it before the
 * coroutine itself is cancelled. Failures go to the channel first, and to the context's error
 * handling only if the channel declines them. registerHandler shares the channel's atomic handler
 * slot, so a second registration ends in IllegalStateException.
 */
package app.sync.waiter;

import callback.ValueCallback;
import coroutine.BaseCoroutine;
import coroutine.CoroutineErrors;
import frames.SuspendFrame;
import suspension.ExecutionContext;
import suspension.Resumable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobCancellationException;

public final class SelectWaiter extends BaseCoroutine implements WaiterEndpoint, TwoWayChannel {

    public final WaiterChannel owner;

    public SelectWaiter(ExecutionContext context, WaiterChannel owner) {
        super(context, true);
        this.owner = owner;
    }

    @Override
    public final void handleException(Throwable throwable, boolean handled) {
        // When the channel accepts the throwable as its close or cancel cause, it is consumed
        // here; otherwise only unhandled throwables reach CoroutineErrors.
        if (owner.closeOrCancel(throwable, false)) {
            return;
        }
        if (handled) {
            return;
        }
        CoroutineErrors.handle(context, throwable);
    }

    @Override
    public final void onSelectResult(Object selectResult) {
        // The result value is ignored; any select result closes the channel with a null cause.
        owner.close(null);
    }

    // Installs the close handler once; runs it at once if the channel has already been closed.
    public final void registerHandler(ValueCallback handler) {
        WaiterChannel channel = this.owner;
        AtomicReferenceFieldUpdater updater;
        // Retries the install from null only while the slot still reads null; once another value
        // is seen, the loop exits to inspect it.
        do {
            updater = WaiterChannel.HANDLER_UPDATER;
            if (updater.compareAndSet(channel, null, handler)) {
                return;
            }
        } while (updater.get(channel) == null);
        Object current;
        // A CLOSED_PENDING mark is swapped for INVOKED before the handler runs, so only the caller
        // that wins the swap runs it with the channel's close cause.
        while (true) {
            current = updater.get(channel);
            Object closedPending = HandlerMarks.CLOSED_PENDING;
            if (current != closedPending) {
                break;
            }
            Object invoked = HandlerMarks.INVOKED;
            do {
                if (updater.compareAndSet(channel, closedPending, invoked)) {
                    handler.accept(channel.closeCause());
                    return;
                }
            } while (updater.get(channel) == closedPending);
        }
        // Any other value means a handler is already installed, or has already run when the slot
        // reads INVOKED.
        if (current == HandlerMarks.INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException("Another handler is already registered: " + current);
    }

    @Override
    public final Object select(Resumable resumable, Object obj) {
        return owner.select(resumable, obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        // Cancelling an already cancelled waiter does nothing; a null exception is replaced by a
        // JobCancellationException carrying this coroutine's cancellation message.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelWaiter(cancellationException);
    }

    @Override
    public final Object poll() {
        return owner.poll();
    }

    @Override
    public final Object offer(Object obj) {
        return owner.offer(obj);
    }

    @Override
    public final WaiterIterator iterator() {
        WaiterChannel channel = owner;
        return new WaiterIterator(channel);
    }

    @Override
    public final Object receiveWith(SuspendFrame frame) {
        WaiterChannel channel = owner;
        return WaiterChannel.receiveFrom(channel, frame);
    }

    @Override
    public final void cancelWaiter(CancellationException cancellationException) {
        // The channel is closed or cancelled first, with true as the second flag, and only then is
        // the coroutine's own cancellation started.
        owner.closeOrCancel(cancellationException, true);
        cancelInternal(cancellationException);
    }
}
