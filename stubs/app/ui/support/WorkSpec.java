package app.ui.support;

import work.WorkConstraints;

/**
 * Stand-in for androidx.work.impl.model.WorkSpec as a request builder exposes it: the constraints
 * the request will carry. WorkManager's internal copies also read its id.
 */
public final class WorkSpec {
    public String id;
    public WorkConstraints constraints;

    /**
     * Any non-null constraints count here; WorkManager's own check compares against
     * Constraints.NONE.
     */
    public boolean hasConstraints() {
        return constraints != null;
    }
}
