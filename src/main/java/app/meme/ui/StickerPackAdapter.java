/*
 * Shows sticker packs as square previews in a five-column grid, and attaches an
 * ActionClickListener with code 2 to each cell. Each pack's file is placed in a
 * downloaded_stickers folder under the app cache, named by ColorFormatter.stickerFileName, and is
 * set only when it is still null. The preview loads from that file once it has content, and from
 * the pack's preview URL before that. items starts as an empty list and is replaced by assigning
 * the field.
 */
package app.meme.ui;

import A0.N_2;
import A0.n0_2;

import helpers.ColorFormatter;
import app.util.DensityUtils;
import models.StickerPack;
import tasks.Dispatcher;

import com.valmenix.maker.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.File;
import java.util.List;

public final class StickerPackAdapter extends N_2 {
    public final File cacheDir;
    public final Context context;
    /**
     * Number of columns used to size previews; a 1080-pixel-wide screen gives 1080 / 5 = 216-pixel
     * squares.
     */
    public final int spanCount;
    public final Dispatcher listener;
    public List items;

    public StickerPackAdapter(Context context, Dispatcher dispatcher) {
        this.context = context;
        this.spanCount = 5;
        this.listener = dispatcher;
        this.items = kotlin.collections.CollectionsKt.emptyList();
        File file = new File(context.getCacheDir(), "/downloaded_stickers");
        file.mkdirs();
        this.cacheDir = file;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(n0_2 holder, int position) {
        PreviewHolder previewHolder = (PreviewHolder) holder;
        StickerPack stickerPack = (StickerPack) this.items.get(position);
        if (stickerPack.file == null) {
            stickerPack.file = new File(this.cacheDir, ColorFormatter.stickerFileName(stickerPack));
        }
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.d(this.context);
        // A missing or empty file has length 0, so the remote preview is shown until the file has
        // content.
        Object model = stickerPack.file.length() == 0L ? stickerPack.previewUrl : stickerPack.file;
        E1.a_2 request = new com.bumptech.glide.i(requestManager.v, requestManager, Drawable.class, requestManager.w).F(model);
        E1.a_2 fitted = (com.bumptech.glide.i) request.p(DownsampleStrategy.FIT_CENTER, new FitCenter(), true);
        int size = DensityUtils.displayMetrics().widthPixels / this.spanCount;
        E1.a_2 sized = (com.bumptech.glide.i) fitted.m(size, size);
        ((com.bumptech.glide.i) sized.r(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).E(previewHolder.imageView);
        // Code 2 reaches ActionClickListener's default branch, which requires this adapter's
        // listener to target a StickerListFragment.
        previewHolder.a.setOnClickListener(new ActionClickListener(this, stickerPack, 2));
    }

    @Override
    public final n0_2 g(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview, parent, false);
        PreviewHolder previewHolder = new PreviewHolder(view);
        previewHolder.imageView = view.findViewById(R.id.imageView);
        return previewHolder;
    }
}
