package tasks;

/**
 * A listener that is called if the {@linkplain Task} completes <b>unsuccessfully</b>,
 * that is with {@code Task.setException(Exception)}.
 */
public interface FailureListener {
    /**
     * Receives the exception the task completed with; never called for successful or canceled
     * tasks.
     */
    public void onFailure(Exception exception);
}
