package tasks;

/**
 * A listener that is called when the {@linkplain Task} completes.
 */
public interface TaskCompleteListener {
    /**
     * Called for every completed task, with no check of its outcome first.
     */
    public void onComplete(Task task);
}
