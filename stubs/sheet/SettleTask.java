package sheet;

/** Stand-in for Material BottomSheetBehavior's settle runnable state: posted, behavior, targetState. No job runs through it. */
public final class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void schedule(int targetState) {
        // Only records the target state and marks the task posted; nothing is posted to a view,
        // unlike Material's settle runnable.
        this.targetState = targetState;
        this.posted = true;
    }
}
