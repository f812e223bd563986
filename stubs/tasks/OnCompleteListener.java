package tasks;

/**
 * Stand-in for the Tasks library's internal completion listener: receives the completed task.
 */
public interface OnCompleteListener {
    void dispatch(Task task);
}
