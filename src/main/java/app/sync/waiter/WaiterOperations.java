/*
 * Declares cancellation, polling, iteration through a WaiterIterator and receiving through a
 * SuspendFrame.
 */
package app.sync.waiter;

import frames.SuspendFrame;

import java.util.concurrent.CancellationException;

public interface WaiterOperations {
    void cancel(CancellationException cancellationException);

    Object poll();

    WaiterIterator iterator();

    Object receiveWith(SuspendFrame frame);
}
