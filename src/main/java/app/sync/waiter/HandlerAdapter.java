/*
 * Adapts an AdDispatcher to the SlotWaiter interface: every cancellation at a chunk and index is
 * passed on unchanged to the dispatcher.
 */
package app.sync.waiter;

import buffer.Chunk;
import coroutine.AdDispatcher;
import coroutine.SlotWaiter;

public final class HandlerAdapter implements SlotWaiter {

    public final AdDispatcher mAdDispatcher;

    public HandlerAdapter(AdDispatcher adDispatcher) {
        this.mAdDispatcher = adDispatcher;
    }

    @Override
    public final void onCancelledAt(Chunk chunk, int index) {
        mAdDispatcher.onCancelledAt(chunk, index);
    }
}
