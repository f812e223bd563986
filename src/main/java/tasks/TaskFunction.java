package tasks;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * A function returning a {@linkplain Task Task}.
 * <p>
 * Used to create chained tasks.
 */
public interface TaskFunction {
    /**
     * Starts a new task for the given item.
     */
    public Task execute(Object item) throws InterruptedException, ExecutionException, JSONException;
}
