package hiltsupport;

/**
 * Stand-in for Hilt's RetainedLifecycleImpl as a view model's lifecycle: clear is what the view
 * model's closeable runs when the model is cleared; nothing registers listeners with it.
 */
public final class ClosableSet {
    public void clear() {
    }
}
