/*
 * One adapter class serves four different lists, chosen by mode when it is constructed. Each
 * constructor sets mode and the fields its list needs. g inflates the matching row layout and
 * holder, and f binds an item and attaches a click listener that carries this adapter and an
 * action code. context and listener are untyped and mean different things per mode, so each branch
 * casts them to what its constructor stored.
 */
package app.meme.ui;

import A0.N_2;
import A0.n0_2;

import app.meme.EditMemeUriCallback;
import app.sticker.EmojiFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collage.CollageListener;
import colorpicker.ColorPickerClickListener;

import com.valmenix.maker.R;
import com.valmenix.maker.my.collage.CollageModel;

import java.util.ArrayList;
import java.util.List;

import models.ColorItem;
import items.CollageItem;
import model.StickerItem;

public final class MultiTypeAdapter extends N_2 {
    // Which list is shown: 0 collages, 1 text colours, 2 saved stickers, 3 grid with header rows.
    public final int mode;
    /**
     * The mode 0 and mode 3 constructors store a Context here, and modes 0, 2 and 3 cast it to
     * Context when loading images; the mode 1 constructor stores the EditMemeUriCallback here
     * instead.
     */
    public Object context;
    public List items;
    /**
     * Holds the CollageListener in mode 0, the currently selected ColorItem in mode 1, and the
     * EmojiFragment in mode 3. In mode 2 the sticker listeners cast it to StickerPickerFragment.
     */
    public Object listener;

    /**
     * Mode 2 leaves items, context and listener null, so they must be assigned from outside before
     * a() or f() runs.
     */
    public MultiTypeAdapter() {
        mode = 2;
    }

    public MultiTypeAdapter(List items, Context context, CollageListener listener) {
        mode = 0;
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final n0_2 g(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
                    ImageHolder imageHolder = new ImageHolder(view);
                    imageHolder.imageView = view.findViewById(R.id.image);
                    return imageHolder;
                }
            case 1:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palette_color, parent, false);
                    ColorHolder colorHolder = new ColorHolder(view);
                    colorHolder.colorView = view.findViewById(R.id.colorView);
                    colorHolder.checkView = view.findViewById(R.id.iv_check);
                    return colorHolder;
                }
            case 2:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_sticker, parent, false);
                    StickerHolder stickerHolder = new StickerHolder(view);
                    stickerHolder.imageView = view.findViewById(R.id.imageView);
                    stickerHolder.badge = view.findViewById(R.id.selected_badge);
                    stickerHolder.clickView = view.findViewById(R.id.item_click_area);
                    return stickerHolder;
                }
            default:
                {
                    n0_2 holder;
                    // Mode 3 relies on the view types from c(): 1 is a header row and 0 is a
                    // thumbnail; any other value throws.
                    if (viewType == 1) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_header, parent, false);
                        TextHolder textHolder = new TextHolder(view);
                        holder = textHolder;
                        textHolder.textView = view.findViewById(R.id.section_title);
                    } else {
                        if (viewType != 0) {
                            throw new RuntimeException("Wrong viewType: " + viewType);
                        }
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
                        ThumbHolder thumbHolder = new ThumbHolder(view);
                        holder = thumbHolder;
                        thumbHolder.imageView = view.findViewById(R.id.emoji_image);
                    }
                    return holder;
                }
        }
    }

    @Override
    public final void f(n0_2 holder, int position) {
        switch (mode) {
            case 0:
                {
                    ImageHolder imageHolder = (ImageHolder) holder;
                    CollageModel model = (CollageModel) items.get(position);
                    com.bumptech.glide.b_2.d((Context) context)
                            .m(Uri.parse("file:///android_asset/collage/images/" + model.getIcon()))
                            .E(imageHolder.imageView);

                    // Code 1 carries the CollageModel; the same listener class is given 2 for
                    // colours and 3 for mode 3 thumbnails.
                    imageHolder.imageView.setOnClickListener(
                            new ColorPickerClickListener(this, 1, model));
                    return;
                }
            case 1:
                {
                    ColorHolder colorHolder = (ColorHolder) holder;
                    ColorItem colorItem = (ColorItem) items.get(position);
                    colorHolder.colorView.setBackgroundColor(colorItem.color);
                    colorHolder.a.setOnClickListener(new ColorPickerClickListener(this, 2, colorItem));
                    ImageView checkView = colorHolder.checkView;
                    // Binding a selected colour also records it in listener, and only selected
                    // colours show the check mark.
                    if (colorItem.selected) {
                        listener = colorItem;
                        checkView.setVisibility(View.VISIBLE);
                    } else {
                        checkView.setVisibility(View.GONE);
                    }
                    return;
                }
            case 2:
                {
                    StickerHolder stickerHolder = (StickerHolder) holder;
                    CollageItem sticker = (CollageItem) items.get(position);
                    // The badge shows only for stickers whose selected flag is set by the tap and
                    // long-press listeners.
                    stickerHolder.badge.setVisibility(sticker.selected ? View.VISIBLE : View.GONE);
                    View clickView = stickerHolder.clickView;
                    // Both listeners capture the bound position, which they later use to refresh
                    // only this row.
                    clickView.setOnLongClickListener(new StickerLongClickListener(this, position, sticker));
                    clickView.setOnClickListener(new StickerClickListener(this, position, sticker));
                    com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.d((Context) context);
                    new com.bumptech.glide.i(requestManager.v, requestManager, Drawable.class, requestManager.w)
                            .F(sticker.file)
                            .E(stickerHolder.imageView);
                    return;
                }
            default:
                {
                    StickerItem item = (StickerItem) items.get(position);
                    // Only thumbnails get a click listener and an image; header rows get just
                    // their title text.
                    if (!item.isHeader) {
                        ThumbHolder thumbHolder = (ThumbHolder) holder;
                        thumbHolder.imageView.setOnClickListener(new ColorPickerClickListener(this, 3, item));
                        com.bumptech.glide.b_2.d((Context) context).m(item.uri).E(thumbHolder.imageView);
                    } else {
                        ((TextHolder) holder).textView.setText(item.title);
                    }
                    return;
                }
        }
    }

    public MultiTypeAdapter(Context context, EditMemeUriCallback callback) {
        mode = 1;
        this.context = callback;
        items = new ArrayList<>();
        // Creates one ColorItem per entry of the text_colors array; the array must not be empty,
        // because get(0) below would throw.
        int[] colors = context.getResources().getIntArray(R.array.text_colors);
        for (int color : colors) {
            items.add(new ColorItem(color));
        }
        ColorItem initialColor = (ColorItem) items.get(0);
        this.listener = initialColor;
        initialColor.selected = true;

        // The first colour is pushed to the activity at once, so the drawing colour matches the
        // colour shown as checked.
        callback.activity.setDrawColor(initialColor.color, false);
    }

    public MultiTypeAdapter(ArrayList items, RecyclerView recyclerView, Context context, EmojiFragment listener) {
        mode = 3;
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The RecyclerView must already use a GridLayoutManager, or this cast throws;
        // GridSpanLookup then makes headers span the full row.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager));
    }

    @Override
    public int c(int position) {
        switch (mode) {
            case 3:
                return ((StickerItem) items.get(position)).isHeader ? 1 : 0;
            default:
                return super.c(position);
        }
    }
}
