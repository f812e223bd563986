/*
 * Binds a list of DownloadedMeme entries to rows that show a title, a favourite star and a square
 * thumbnail, and attaches ActionClickListener instances to each row. Each meme's file lives in a
 * downloaded_memes folder under the app cache and is named after the last path segment of its URL.
 * The thumbnail loads from that file once it has content, and from the preview URL before that.
 * updateItems replaces the whole list and then calls d().
 */
package app.meme.ui;

import A0.N_2;
import A0.n0_2;

import helpers.ColorFormatter;
import app.util.DensityUtils;
import models.DownloadedMeme;
import app.memes.MemesBaseFragment;

import com.valmenix.maker.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadedMemesAdapter extends N_2 {
    public final File cacheDir;
    public final Context context;
    public final MemesBaseFragment fragment;
    /**
     * When true, the star is hidden on every row, but its click listener is still attached.
     */
    public final boolean hideBadge;
    public final ArrayList<DownloadedMeme> items;
    /**
     * Number of columns used only to size thumbnails, so each one is a third of the screen width.
     */
    public final int spanCount;

    public DownloadedMemesAdapter(Context context, MemesBaseFragment memesBaseFragment, boolean hideBadge) {
        this.context = context;
        this.spanCount = 3;
        this.fragment = memesBaseFragment;
        this.hideBadge = hideBadge;
        this.items = new ArrayList();
        // mkdirs creates the folder on first use, and its result is not checked.
        File file = new File(context.getCacheDir(), "/downloaded_memes");
        file.mkdirs();
        this.cacheDir = file;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(n0_2 holder, int position) {
        DownloadedMemeHolder memeHolder = (DownloadedMemeHolder) holder;
        DownloadedMeme downloadedMeme = (DownloadedMeme) this.items.get(position);
        memeHolder.textView.setText(downloadedMeme.title);
        memeHolder.favoriteView.setImageResource(downloadedMeme.favorite ? R.drawable.meme_favorite_drawable : R.drawable.meme_not_favorite_drawable);
        // hideBadge is final, so every row of one adapter gets the same star visibility.
        if (this.hideBadge) {
            memeHolder.favoriteView.setVisibility(View.GONE);
        }
        // The file is derived once and stored on the meme. For url "memes/cat.jpg", lastIndexOf
        // returns 5, so the name is "cat.jpg" and the file is cacheDir/cat.jpg. A URL with no
        // slash gives -1 + 1 = 0, so the whole URL becomes the name.
        if (downloadedMeme.file == null) {
            String url = downloadedMeme.url;
            int nameStart = url.lastIndexOf("/") + 1;
            String fileName = url.substring(nameStart);
            downloadedMeme.file = new File(this.cacheDir, fileName);
        }
        ImageView imageView = memeHolder.favoriteView;
        // The star is tinted yellow for favourites and white otherwise.
        ColorFormatter.setImageTint(imageView, ColorStateList.valueOf(downloadedMeme.favorite ? Color.YELLOW : Color.WHITE));
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.d(this.context);
        // A missing or empty file has length 0, so memes that are not downloaded show their
        // preview URL instead.
        Object model = downloadedMeme.file.length() == 0L ? downloadedMeme.previewUrl : downloadedMeme.file;
        E1.a_2 request = new com.bumptech.glide.i(requestManager.v, requestManager, Drawable.class, requestManager.w).F(model);
        E1.a_2 cropped = (com.bumptech.glide.i) request.x(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
        // On a 1080-pixel-wide screen each thumbnail is requested at 1080 / 3 = 360 by 360 pixels.
        int size = DensityUtils.displayMetrics().widthPixels / this.spanCount;
        ((com.bumptech.glide.i) cropped.m(size, size)).E(memeHolder.imageView);
        // A row tap uses action 0. The star tap uses the constructor that forces action 1,
        // whatever position is.
        memeHolder.a.setOnClickListener(new ActionClickListener((N_2) this, (Object) downloadedMeme, 0));
        memeHolder.favoriteView.setOnClickListener(new ActionClickListener(this, downloadedMeme, position));
    }

    @Override
    public final n0_2 g(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_meme, parent, false);
        DownloadedMemeHolder memeHolder = new DownloadedMemeHolder(view);
        memeHolder.imageView = view.findViewById(R.id.image_view);
        memeHolder.textView = view.findViewById(R.id.tv_title);
        memeHolder.favoriteView = view.findViewById(R.id.iv_favorite);
        return memeHolder;
    }

    /**
     * Copies the given list's elements into items, replacing the previous contents; an empty list
     * leaves the adapter with zero rows.
     */
    public final void updateItems(List list) {
        ArrayList arrayList = this.items;
        if (arrayList.size() == list.size()) {
            arrayList.clear();
            arrayList.addAll(list);
            d();
            return;
        }
        arrayList.clear();
        arrayList.addAll(list);
        d();
    }
}
