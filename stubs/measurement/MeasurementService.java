package measurement;

import android.app.Service;

/**
 * Stand-in for the measurement service core; no job runs through it.
 */
public final class MeasurementService {
    private static MeasurementService instance;

    public final Config config = new Config();
    public final EligibilityChecker eligibilityChecker = new EligibilityChecker();
    public final TriggerManager triggerManager = new TriggerManager();
    public final Logger logger = new Logger();
    public final Object clock = new Object();
    public final Tracker tracker = new Tracker();
    public final ServiceClient serviceClient = new ServiceClient();

    public static synchronized MeasurementService getInstance(Service service, Object options, Object id) {
        if (instance == null) {
            instance = new MeasurementService();
        }
        return instance;
    }

    public static void ensureInitialized(Object component) {
    }

    public static void ensureActive(Object component) {
    }

    public static void ensureReady(Object component) {
    }

    public static void checkReady(Object component) {
    }
}
