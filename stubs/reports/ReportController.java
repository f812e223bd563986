package reports;

import java.util.concurrent.Executor;

/**
 * Stand-in for the crash-report controller; reports are dropped. No job runs through it.
 */
public final class ReportController {
    public final Workers workers = new Workers();
    public final Coordinator reportingCoordinator = new Coordinator();
    public final tasks.TaskCompletionSource reportsHandled = new tasks.TaskCompletionSource();

    public static void prepareReports(ReportController controller) {
    }

    /** Sends stored reports. */
    public static final class Coordinator {
        public final void sendReports(Object settings, Executor executor) {
        }
    }
}
