package app.scope;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Hilt's RetainedLifecycleImpl: listeners told once when the retained scope ends.
 */
public final class RetainedLifecycle {
    private final Set<Runnable> listeners = new LinkedHashSet<>();

    public void addOnClearedListener(Runnable listener) {
        listeners.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
