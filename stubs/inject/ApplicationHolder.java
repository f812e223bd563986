package inject;

/**
 * Stand-in for a module holding the application; compile-level only.
 */
public final class ApplicationHolder {
    public Object application;
}
