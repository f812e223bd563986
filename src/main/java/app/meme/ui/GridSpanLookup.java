package app.meme.ui;

import A0.w_2;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import model.StickerItem;

/**
 * Installed by MultiTypeAdapter in mode 3. items must be an ArrayList of StickerItem, or the cast
 * fails.
 */
public final class GridSpanLookup extends w_2 {
    public final MultiTypeAdapter adapter;
    public final GridLayoutManager manager;

    public GridSpanLookup(MultiTypeAdapter adapter, GridLayoutManager manager) {
        super(0);
        this.adapter = adapter;
        this.manager = manager;
    }

    // Header rows take the whole row.
    @Override
    public final int m(int position) {
        // Non-header items take a single span.
        return ((StickerItem) ((ArrayList) adapter.items).get(position)).isHeader ?
                this.manager.getSpanCount() : 1;
    }
}
