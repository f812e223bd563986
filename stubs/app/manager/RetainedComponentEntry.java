package app.manager;

/**
 * Stand-in for Hilt's entry point of the retained component (activity component builder).
 */
public interface RetainedComponentEntry {
}
