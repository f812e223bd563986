package tracking;

import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker.ObserverWrapper: told the ids of changed tables.
 * Compile-level only, no job runs through it.
 */
public interface ChangeObserver {
    void notifyChanged(Set tableIds);
}
