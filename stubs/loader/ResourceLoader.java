package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Stand-in for Glide's AssetUriLoader / ResourceLoader under one name; compile-level only, no job
 * runs through it.
 */
public final class ResourceLoader implements ModelLoader {
    public ResourceLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
    }

    /**
     * Ignores both arguments; Glide's ResourceLoader keeps them.
     */
    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
