package coroutine;

/** Compile-level stand-in for the producer scope the channel copy in app/sync/waiter implements; no job runs through it. */
public interface WorkScope {
}
