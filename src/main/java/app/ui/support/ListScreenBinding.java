/*
 * Holds the two views of the sticker category page that its code works with: the list and the
 * pull-to-refresh container around it.
 */
package app.ui.support;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of the sticker category page (fragment_sticker_list).
 */
public final class ListScreenBinding {
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only recycler and refreshLayout are kept, and the caller supplies views that are already
     * inflated.
     */
    public ListScreenBinding(LinearLayout root, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}
