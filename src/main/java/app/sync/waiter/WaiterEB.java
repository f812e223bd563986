/*
 * Holds one SlotWaiter in a final field; toString wraps the handler's own text as
 * WaiterEB(handler).
 */
package app.sync.waiter;

import coroutine.SlotWaiter;

public final class WaiterEB {
    public final SlotWaiter handler;

    public WaiterEB(SlotWaiter handler) {
        this.handler = handler;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.handler + ")";
    }
}
