package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stand-in for Glide's content-URI data fetcher under its short name; it reads the URI as a stream
 * through the real StreamLocalUriFetcher. No job of the app runs through it.
 */
public final class a_2 extends StreamLocalUriFetcher {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
    }
}
