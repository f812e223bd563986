package coroutine;

import buffer.Chunk;

/** Compile-level stand-in for kotlinx's channel Waiter (onCancelledAt(segment, index)); no job runs through it. */
public interface SlotWaiter {
    void onCancelledAt(Chunk chunk, int index);
}
