package S1;

import tasks.Continuation;
import tasks.Task;

/**
 * Stand-in for the Remote Config realtime step that opens a connection once the installation id
 * and token are known (kind 7); no job runs through it.
 */
public final class b_2 implements Continuation {
    public b_2(Object client, Object first, Object second, int kind) {
    }

    @Override
    public final Object then(Task task) {
        return null;
    }
}
