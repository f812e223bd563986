package tasks;

/**
 * A listener that is called if the {@linkplain Task} completes successfully.
 */
public interface SuccessListener {
    /**
     * The argument is the task's result value, which may be null.
     */
    public void onSuccess(Object result);
}
