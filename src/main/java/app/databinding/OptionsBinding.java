/*
 * Holds the meme list page's root, grid and refresh views for the fragment that inflates that
 * layout.
 */
package app.databinding;

import android.view.View;

/**
 * View binding of the meme list page (layout options): the root, its grid and the pull-to-refresh
 * around it.
 */
public final class OptionsBinding {
    public final View root;
    public final View recyclerView;
    public final View swipeRefresh;

    /**
     * kind is accepted but not kept. Every instance holds just the three views passed in.
     */
    public OptionsBinding(View root, View recyclerView, View swipeRefresh, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
