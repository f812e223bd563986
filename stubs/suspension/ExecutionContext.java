package suspension;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.CoroutineContext under this name (the channel copy in app/sync/waiter); no job runs through it. */
public interface ExecutionContext extends CoroutineContext {
}
