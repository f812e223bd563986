package coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.Continuation under this name (the DataStore update in tasks/Dispatcher). */
public interface ContinuationCallback extends Continuation<Object> {
}
