package remote;

import store.ConfigStore;

/**
 * Stand-in for FirebaseRemoteConfig as UpdateAppDialog sees it: the single instance and its value
 * lookup. The instance is {@link w4.b_2}.
 */
public class AppConfigHolder {
    public final ConfigStore config;

    protected AppConfigHolder(ConfigStore config) {
        this.config = config;
    }

    public static AppConfigHolder getInstance() {
        return w4.b_2.b();
    }
}
