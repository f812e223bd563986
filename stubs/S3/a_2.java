package S3;

import java.util.Map;

import taskresults.TaskResults;
import tasks.Continuation;
import tasks.Task;

/**
 * Stand-in for Remote Config's fetch step: no server is asked, so the fetch completes with no
 * response.
 */
public final class a_2 implements Continuation {
    public a_2(x4.e_2 handler, long minimumFetchInterval, Map headers) {
    }

    @Override
    public final Object then(Task task) {
        return TaskResults.forResult(null);
    }
}
