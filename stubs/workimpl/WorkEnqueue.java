package workimpl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;
import java.util.List;

import work.WorkItem;

/**
 * Stand-in for androidx.work.impl.WorkContinuationImpl as unique work: enqueue keeps work already
 * queued under the name (ExistingWorkPolicy.KEEP) and adds the requests otherwise.
 */
public final class WorkEnqueue {
    public final WorkManagerHolder manager;
    public final String name;
    public final List requests;

    public WorkEnqueue(WorkManagerHolder manager, String name, List requests) {
        this.manager = manager;
        this.name = name;
        this.requests = requests;
    }

    public void enqueue() {
        List<OneTimeWorkRequest> work = new ArrayList<>();
        for (Object request : requests) {
            work.add(((WorkItem) request).real);
        }
        // The policy is always KEEP. The real continuation uses the policy it was built with.
        manager.real.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, work);
    }
}
