package delayed;

import app.ui.support.WorkSpec;

/**
 * Stand-in for androidx.work.impl.background.greedy.DelayedWorkTracker; compile-level only, no job
 * runs through it.
 */
public class DelayedWorkRunner {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler scheduler;

    /** The scheduler the delayed work is handed to. */
    public interface Scheduler {
        void schedule(WorkSpec spec);
    }
}
