package coroutine;

import buffer.Chunk;

/** Compile-level stand-in for the waiting continuation the channel copy's HandlerAdapter hands cancellation to; no job runs through it. */
public interface AdDispatcher {
    void onCancelledAt(Chunk chunk, int index);
}
