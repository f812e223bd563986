/*
 * Declares select with a Resumable and offer of a value, both returning untyped results.
 */
package app.sync.waiter;

import suspension.Resumable;

public interface WaiterSource {
    Object select(Resumable resumable, Object obj);
    Object offer(Object obj);
}
