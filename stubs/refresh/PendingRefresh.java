package refresh;

/**
 * Stand-in for a library's pending refresh as its posted runnable reads it: scheduled flag and
 * refresh(). Compile-level only; no job runs through it.
 */
public class PendingRefresh {
    public boolean scheduled;

    public void refresh() {
    }
}
