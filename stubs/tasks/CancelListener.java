package tasks;

/**
 * Stand-in for the Tasks library's OnCanceledListener.
 */
public interface CancelListener {
    void onCanceled();
}
