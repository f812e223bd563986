package modelcache;

import loader.ModelLoader;

/**
 * Stand-in for a Glide loader over a model cache; compile-level only, no job runs through it.
 */
public final class MultiModelLoader implements ModelLoader {
    public MultiModelLoader(Object cache) {
    }
}
