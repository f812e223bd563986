package loader;

/**
 * Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory: build gives the loader of a
 * model class to a data class. Compile-level only.
 */
public interface LoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
