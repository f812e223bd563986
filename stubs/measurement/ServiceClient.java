package measurement;

/**
 * Stand-in for the measurement service client; no job runs through it.
 */
public final class ServiceClient {
    public final boolean usesRemoteService() {
        return false;
    }

    public final Utils getUtils() {
        return new Utils();
    }

    public final AppInfo buildAppInfo(boolean full) {
        return new AppInfo();
    }

    public final void runOnService(Runnable task) {
    }

    /** Measurement utilities. */
    public static final class Utils {
        public final int getGmsVersion() {
            return 0;
        }
    }
}
