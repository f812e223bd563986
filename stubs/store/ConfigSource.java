package store;

/**
 * Stand-in for Remote Config's cache of one set of values (activated, fetched or defaults); holds
 * the current container, or null when the set is empty.
 */
public class ConfigSource {
    public x4.c_2 container;

    public final x4.c_2 currentValues() {
        return container;
    }
}
