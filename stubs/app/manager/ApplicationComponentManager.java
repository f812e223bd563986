package app.manager;

/**
 * Stand-in for Hilt's ApplicationComponentManager: component builds the application component
 * once, through the supplier, and hands out the same one after that.
 */
public final class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
