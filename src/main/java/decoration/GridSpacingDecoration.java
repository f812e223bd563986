/*
 * Computes each cell's offsets so a grid of spanCount columns shows even gaps of spacing pixels.
 * RecyclerView calls getItemOffsets for each child as it lays the child out.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.StickerItem;

/**
 * Even gaps between the cells of a sticker grid. When items is set (the emoji grid), header rows
 * span the row and the columns restart after each header.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public ArrayList items;

    public GridSpacingDecoration() {
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // RecyclerView.NO_POSITION (-1) is returned for a view being removed, and such a view
        // keeps zero offsets.
        if (position < 0) {
            return;
        }
        // index is the item's place within its section; without items the whole list is one
        // section. When items is set it must line up one to one with the adapter's positions.
        int index = position;
        if (items != null) {
            if (((StickerItem) items.get(position)).isHeader) {
                return;
            }
            // The column count starts again after the nearest header above.
            int header = position - 1;
            while (header >= 0 && !((StickerItem) items.get(header)).isHeader) {
                header--;
            }
            // E.g. a header at 2 and position 5 give index 5 - 2 - 1 = 2. With no header above,
            // header ends at -1, so index equals position.
            index = position - header - 1;
        }
        // spanCount must be above 0, or the remainder throws ArithmeticException.
        int column = index % spanCount;
        if (includeEdge) {
            // With edges, e.g. spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20
            // and 10/30. The outer edges and the gaps between cells are then all 30, and integer
            // division rounds down.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only a section's first row gets a top gap; the bottom gaps separate the other rows.
            if (index < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0. That makes
            // inner gaps of 30 with none at the sides, and top gaps only from a section's second
            // row.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (index >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
