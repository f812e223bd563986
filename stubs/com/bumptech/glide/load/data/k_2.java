package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's asset-path data fetcher under its short name; it reads the asset as a stream
 * through the real StreamAssetPathFetcher. No job of the app runs through it.
 */
public final class k_2 extends StreamAssetPathFetcher {
    public k_2(AssetManager assets, String path, int kind) {
        super(assets, path);
    }
}
