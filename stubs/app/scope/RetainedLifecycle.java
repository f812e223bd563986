package app.scope;

/**
 * Stand-in for Hilt's RetainedLifecycleImpl, the object the retained-scope provider hands out;
 * nothing registers with it, so it holds nothing.
 */
public final class RetainedLifecycle {
}
