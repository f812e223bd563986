/*
 * Gives header items of a MultiTypeAdapter the grid's full span count and every other item one
 * cell, so in a 4-column grid each header fills its own row.
 */
package app.meme.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import model.StickerItem;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MultiTypeAdapter adapter;
    public final GridLayoutManager manager;

    public GridSpanLookup(MultiTypeAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    // Header rows take the whole row.
    @Override
    public final int getSpanSize(int position) {
        return ((StickerItem) ((ArrayList) adapter.items).get(position)).isHeader ?
                this.manager.getSpanCount() : 1;
    }
}
