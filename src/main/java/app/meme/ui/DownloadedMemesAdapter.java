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
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of downloaded memes, three per row. Files go under the app cache directory in
 * downloaded_memes.
 */
public final class DownloadedMemesAdapter extends N_2 {
    public final File cacheDir;
    public final Context context;
    public final MemesBaseFragment fragment;
    public final boolean hideBadge;
    public final ArrayList<DownloadedMeme> items;
    public final int spanCount;

    public DownloadedMemesAdapter(Context context, MemesBaseFragment memesBaseFragment, boolean hideBadge) {
        this.context = context;
        this.spanCount = 3;
        this.fragment = memesBaseFragment;
        this.hideBadge = hideBadge;
        this.items = new ArrayList();
        // The directory is created up front so later downloads can be written straight into it.
        File file = new File(context.getCacheDir(), "/downloaded_memes");
        file.mkdirs();
        this.cacheDir = file;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(n0_2 holder, int i) {
        n0_2 viewHolder = holder;
        DownloadedMemeHolder memeHolder = (DownloadedMemeHolder) viewHolder;
        DownloadedMeme downloadedMeme = (DownloadedMeme) this.items.get(i);
        memeHolder.textView.setText(downloadedMeme.title);
        memeHolder.favoriteView.setImageResource(downloadedMeme.favorite ? R.drawable.meme_favorite_drawable : R.drawable.meme_not_favorite_drawable);
        // The star is only ever hidden here and never shown again; this holds because hideBadge is
        // fixed for the adapter's lifetime.
        if (this.hideBadge) {
            memeHolder.favoriteView.setVisibility(8);
        }
        // The file is derived once from the URL and stored on the meme, so later binds reuse it.
        if (downloadedMeme.file == null) {
            File file = this.cacheDir;
            String str = downloadedMeme.url;
            // The +1 moves past the index found; for example, index 20 keeps the string from 21
            // onward.
            int A5 = Y5.k_2.Y(str, "/", 6) + 1;
            String substring = str.substring(A5);
            downloadedMeme.file = new File(file, substring);
        }
        ImageView imageView = memeHolder.favoriteView;
        ColorFormatter.setImageTint(imageView, ColorStateList.valueOf(downloadedMeme.favorite ? -256 : -1));
        com.bumptech.glide.k_2 d2 = com.bumptech.glide.b_2.d(this.context);
        File file2 = downloadedMeme.file;
        // Until the file has data (length 0, or missing), the preview URL is shown instead of the
        // file.
        Object model = file2.length() == 0L ? downloadedMeme.previewUrl : downloadedMeme.file;
        E1.a_2 request = new com.bumptech.glide.i(d2.v, d2, Drawable.class, d2.w).F(model);
        E1.a_2 cropped = (com.bumptech.glide.i) request.x(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
        // The image is a square one column wide: on a 1080 px screen, 1080 / 3 = 360 px.
        int size = DensityUtils.displayMetrics().widthPixels / this.spanCount;
        ((com.bumptech.glide.i) cropped.m(size, size)).E(memeHolder.imageView);
        // A row tap uses action 0. The star tap uses the constructor that forces action 1,
        // whatever i is.
        memeHolder.a.setOnClickListener(new ActionClickListener((N_2) this, (Object) downloadedMeme, 0));
        memeHolder.favoriteView.setOnClickListener(new ActionClickListener(this, downloadedMeme, i));
    }

    @Override
    public final n0_2 g(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_meme, parent, false);
        DownloadedMemeHolder memeHolder = new DownloadedMemeHolder(inflate);
        View findViewById = inflate.findViewById(R.id.image_view);
        memeHolder.imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_title);
        memeHolder.textView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.iv_favorite);
        memeHolder.favoriteView = (ImageView) findViewById3;
        return memeHolder;
    }

    public final void updateItems(List list) {
        // Entries are copied into the adapter's own list, so later changes to list are not seen.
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
