package measurement;

/**
 * Stand-in for a task sent to the measurement service; no job runs through it.
 */
public final class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, AppInfo appInfo, int kind) {
    }

    @Override
    public final void run() {
    }
}
