package listeners;

import app.ui.support.WorkSpec;

import async.TaskDispatcher;
import async.WorkJob;

/**
 * Stand-in for androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen; compile-level only,
 * no job runs through it.
 */
public final class ConstraintListeners {

    private ConstraintListeners() {
    }

    /**
     * Always throws; androidx listen launches a job that tracks constraints.
     */
    public static WorkJob listen(Object constraintsTracker, WorkSpec spec, TaskDispatcher dispatcher, Object listener) {
        throw new UnsupportedOperationException("no job tracks constraints through this");
    }
}
