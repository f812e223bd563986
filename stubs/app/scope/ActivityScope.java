package app.scope;

/**
 * Stand-in for Hilt's activity-component marker.
 */
public interface ActivityScope {
}
