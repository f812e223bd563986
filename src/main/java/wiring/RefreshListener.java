package wiring;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sticker.StickerListFragment;

/**
 * Pull to refresh on a sticker category page: reloads the category from the server.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ((StickerListFragment) target).loadStickers(true);
    }
}
