package keys;

import app.util.ViewModelKeys;

/**
 * Stand-in for Hilt's view-model key set as the sticker fragments name it; the same key set.
 */
public interface ViewModelKeySet extends ViewModelKeys {
}
