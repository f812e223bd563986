package measurement;

/**
 * Stand-in for the measurement upload controller; no job runs through it.
 */
public final class UploadController {
    private final Worker worker = new Worker();
    private final Config config = new Config();
    private final Logger logger = new Logger();
    private final Object clock = new Object();
    public UploadListener listener;
    public UploadDatabase database;
    public FlagProvider flagProvider;
    public UploadPrefs prefs;
    public SessionManager sessionManager;
    public NetworkChecker networkChecker;
    public UploadAlarm uploadAlarm;
    public UploadScheduler scheduler;
    public int registeredCount;
    public int expectedCount;
    public boolean initialized;

    public final Worker getWorker() {
        return worker;
    }

    public final Config getConfig() {
        return config;
    }

    public final Logger getLogger() {
        return logger;
    }

    public final Object getClock() {
        return clock;
    }

    public final void processQueue() {
    }

    public static void ensureRegistered(Object component) {
    }
}
