package tasks;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under this name. */
public interface TaskScope extends CoroutineScope {
}
