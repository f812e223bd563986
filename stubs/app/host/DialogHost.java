package app.host;

/**
 * Stand-in for the owner that a progress dialog's cancel button asks to cancel; nothing in the
 * tree sets one, so no job runs through it.
 */
public interface DialogHost {
    void cancel();
}
