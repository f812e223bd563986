package app.sync.waiter;

import java.util.concurrent.CancellationException;

/** Compile-level stand-in for kotlinx's Channel (send and receive sides) as the copy SelectWaiter implements it; no job runs through it. */
public interface TwoWayChannel extends WaiterOperations {
    Object offer(Object element);

    void cancelWaiter(CancellationException cause);
}
