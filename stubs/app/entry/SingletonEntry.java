package app.entry;

/**
 * Stand-in for Hilt's entry points on the singleton component.
 */
public interface SingletonEntry {
}
