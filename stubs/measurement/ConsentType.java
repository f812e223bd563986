package measurement;

/**
 * Stand-in for the measurement consent types; no job runs through it.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
