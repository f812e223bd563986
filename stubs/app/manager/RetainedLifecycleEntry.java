package app.manager;

/**
 * Stand-in for Hilt's entry point of the retained component's lifecycle.
 */
public interface RetainedLifecycleEntry {
}
