package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for the coroutine dispatcher a limited dispatcher hands its work to; compile-level
 * only.
 */
public abstract class SchedulerDispatcher extends CoroutineDispatcher {
}
