package constraints;

import app.ui.support.WorkSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's GreedyScheduler as its constraint-tracking step reads it;
 * compile-level only, no job runs through it.
 */
public class ConstraintTracker {
    public final Object lock = new Object();
    public WorkManagerState workManager;
    public final Map trackedSpecs = new HashMap();
    public final Map trackedJobs = new HashMap();
    public Object constraintsTracker;
    public Object executor;

    /** The work specs WorkManager knows, by id. */
    public static class WorkManagerState {
        public final Map<String, WorkSpec> workSpecs = new HashMap<>();
    }
}
