package com.google.firebase.crashlytics;

/**
 * Stand-in for FirebaseCrashlytics: recorded exceptions are accepted and dropped.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * Dropped; Crashlytics would record a non-fatal report.
     */
    public final void recordException(Throwable throwable) {
    }
}
