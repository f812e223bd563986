package component;

/**
 * Stand-in for Hilt's GeneratedComponentManager as the sticker fragments name it.
 */
public interface GeneratedComponentManager extends C5.b_2 {
    Object generatedComponent();

    @Override
    default Object b() {
        return generatedComponent();
    }
}
