package store;

import androidx.datastore.core.CorruptionException;

/**
 * Stand-in for a data-store corruption handler; no job runs through it.
 */
public interface CorruptionCallback {
    Object handleCorruption(CorruptionException exception);
}
