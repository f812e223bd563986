package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Stand-in for Glide's AssetUriLoader.AssetFetcherFactory; compile-level only.
 */
public interface AssetFetcherFactory {
    DataFetcher openAssetFetcher(AssetManager assetManager, String path);
}
