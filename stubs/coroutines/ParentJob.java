package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Stand-in for the job SupervisorJob() makes (kotlinx's SupervisorJobImpl is private): a JobImpl
 * whose children's failures don't cancel it.
 */
public final class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
