package tasks;

import org.json.JSONException;

/**
 * Computes a value from a {@linkplain Task}.
 */
public interface Continuation {
    /**
     * Returns the value computed from the given task.
     */
    Object then(Task task) throws JSONException;
}
