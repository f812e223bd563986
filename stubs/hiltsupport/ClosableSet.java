package hiltsupport;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Hilt's RetainedLifecycleImpl as a view model's lifecycle: clear tells the listeners
 * that the view model is cleared.
 */
public final class ClosableSet {
    private final Set<Runnable> listeners = new LinkedHashSet<>();

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    public void clear() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
