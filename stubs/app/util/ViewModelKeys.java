package app.util;

import java.util.Map;

/**
 * Stand-in for Hilt's view-model key set: the view-model classes the graph builds, looked up by
 * class.
 */
public interface ViewModelKeys extends Map {
}
