package x4;

/**
 * Stand-in for Remote Config's get-parameter handler under its short names: c holds the activated
 * values, d the defaults.
 */
public final class f_2 extends store.ConfigStore {
    public final b_2 c;
    public final b_2 d;

    public f_2(b_2 activated, b_2 defaults) {
        super(activated, defaults);
        this.c = activated;
        this.d = defaults;
    }

    public final void b(String key, c_2 values) {
        notifyListeners(key, values);
    }

    public static void d(String key, String type) {
        logMissingValue(key, type);
    }
}
