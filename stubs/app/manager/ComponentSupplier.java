package app.manager;

/**
 * Stand-in for Hilt's ComponentSupplier: builds the application component when first asked.
 */
public interface ComponentSupplier {
    Object get();
}
