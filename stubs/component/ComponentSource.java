package component;

/**
 * Stand-in for Hilt's GeneratedComponentManager as some owners name it: component.
 */
public interface ComponentSource extends C5.b_2 {
    Object component();

    /** Hilt's own name for component(), as ActivityInjector calls it. */
    default Object generatedComponent() {
        return component();
    }

    @Override
    default Object b() {
        return component();
    }
}
