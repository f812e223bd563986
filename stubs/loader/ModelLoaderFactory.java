package loader;

/**
 * Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory; compile-level only.
 */
public interface ModelLoaderFactory {
    /**
     * Glide's factory also declares teardown, which is left out here.
     */
    ModelLoader build(LoaderRegistry registry);
}
