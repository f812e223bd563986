package x4;

import taskresults.TaskResults;
import tasks.Task;

/**
 * Stand-in for Remote Config's config cache client: c() is the held container (null when empty),
 * b() a task already completed with it.
 */
public final class b_2 extends store.ConfigSource {
    /**
     * This returns only the held container. The real cache client loads from disk when nothing is
     * held.
     */
    public final c_2 c() {
        return container;
    }

    public final Task b() {
        return TaskResults.forResult(container);
    }
}
