/*
 * Lets one refresh listener class serve both meme pages, using kind to pick the cast and the
 * reload call.
 */
package app.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.memes.CountryMemesFragment;
import app.memes.PopularMemesFragment;

/**
 * Pull to refresh on a meme page: kind 21 reloads the popular page, any other kind forces a
 * country page to reload from the server.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;
    public final int kind;

    public RefreshListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Only 21 selects the popular page. Every other value casts to CountryMemesFragment, so a
        // wrong kind fails at this cast.
        if (kind == 21) {
            ((PopularMemesFragment) fragment).loadPopularMemes();
        } else {
            ((CountryMemesFragment) fragment).loadMemes(true);
        }
    }
}
