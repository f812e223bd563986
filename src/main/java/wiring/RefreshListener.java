/*
 * Pull-to-refresh callback: on a refresh, target is cast to StickerListFragment and loadStickers
 * is called with true.
 */
package wiring;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sticker.StickerListFragment;

/**
 * Pull to refresh on a sticker category page: reloads the category from the server.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        ((StickerListFragment) target).loadStickers(true);
    }
}
