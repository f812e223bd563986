package adsclient;

import android.content.Context;

import adclient.NoOpInitializer;

/**
 * Stand-in for the Mobile Ads initializer. There is no ads module, so the setting manager is the
 * no-op one: initialization only reports, through the status listener, that no adapters exist.
 */
public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public NoOpInitializer settingManager;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public final void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new NoOpInitializer();
        }
    }

    public final void startInitialization(Context context) {
        settingManager.initialize();
    }
}
