/*
 * Supplies the values behind StickerListFragment's three LazyValue fields, with kind picking
 * which: the sticker cache directory, the category id argument, or the country list argument. Each
 * runs once, on the first read of its LazyValue.
 */
package app.sticker;

import android.content.Context;

import collections.Lists;

import app.functions.NoArgFunction;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class StickerArgProvider implements NoArgFunction {
    // 0: sticker cache directory, 1: category id, otherwise: country list
    public final int kind;

    public final StickerListFragment fragment;

    public StickerArgProvider(StickerListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getContext returns null before the fragment is attached, so the cache directory
                // must not be read earlier.
                Context context = this.fragment.getContext();
                // A leading slash in the child path still resolves under the cache directory;
                // mkdirs' result is ignored, so an existing directory is fine.
                File cacheDir = new File(context.getCacheDir(), "/downloaded_stickers");
                cacheDir.mkdirs();
                return cacheDir;
            case 1:
                // requireArguments throws when the fragment has no arguments; a missing
                // category_id key reads as 0.
                return Integer.valueOf(this.fragment.requireArguments().getInt("category_id"));
            default:
                ArrayList<String> stringArrayList = this.fragment.requireArguments().getStringArrayList("countries");
                // The countries argument is required: a missing list throws here.
                Intrinsics.checkNotNull(stringArrayList);
                return Lists.toList(stringArrayList);
        }
    }
}
