package loader;

/**
 * Stand-in for a Glide loader built from a factory; compile-level only, no job runs through it.
 */
public final class ModelLoaderProvider implements ModelLoader {
    public ModelLoaderProvider(Object factory) {
    }
}
