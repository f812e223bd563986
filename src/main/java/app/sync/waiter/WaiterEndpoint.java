/*
 * Joins WorkScope and WaiterSource into one type, which SelectWaiter implements.
 */
package app.sync.waiter;

import coroutine.WorkScope;

public interface WaiterEndpoint extends WorkScope, WaiterSource {
}
