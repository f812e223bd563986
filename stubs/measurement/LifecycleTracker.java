package measurement;

/**
 * Stand-in for the measurement lifecycle tracker; no job runs through it.
 */
public final class LifecycleTracker extends Worker {
    public Object service;
    public boolean inBackground;
    public EngagementTracker engagementTracker;
    private final Logger logger = new Logger();
    private final Preferences preferences = new Preferences();
    private final TriggerManager triggerManager = new TriggerManager();

    public final Logger getLogger() {
        return logger;
    }

    public final Preferences getPreferences() {
        return preferences;
    }

    public final TriggerManager getTriggerManager() {
        return triggerManager;
    }
}
