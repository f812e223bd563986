package settings;

/**
 * Stand-in for the crash-report settings provider; no job runs through it.
 */
public final class SettingsProvider {
}
