package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import scheduler.SchedulerDispatcher;

/**
 * Compile-level stand-in for kotlinx.coroutines.internal.LimitedDispatcher as a library case of
 * MainThreadTask sees it (delegate, nextTask); no job runs through it.
 */
public abstract class BoundedDispatcher extends CoroutineDispatcher {
    public SchedulerDispatcher delegate;

    public abstract Runnable nextTask();
}
