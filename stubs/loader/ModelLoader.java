package loader;

/**
 * Stand-in for com.bumptech.glide.load.model.ModelLoader as a copied factory returns it;
 * compile-level only, no job runs through it.
 */
public interface ModelLoader {
}
