package app.util;

/**
 * Stand-in for Hilt's GeneratedComponentManager as the meme fragments name it.
 */
public interface GeneratedComponentManager extends C5.b_2 {
    Object generatedComponent();

    @Override
    default Object b() {
        return generatedComponent();
    }
}
