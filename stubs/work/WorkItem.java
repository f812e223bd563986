package work;

import androidx.work.OneTimeWorkRequest;

/**
 * Stand-in for androidx.work.OneTimeWorkRequest: real is the built request.
 */
public final class WorkItem {
    public final OneTimeWorkRequest real;

    public WorkItem(OneTimeWorkRequest real) {
        this.real = real;
    }
}
