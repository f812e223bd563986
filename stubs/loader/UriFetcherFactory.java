package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory; compile-level only.
 */
public interface UriFetcherFactory {
    DataFetcher openUriFetcher(Uri uri);
}
