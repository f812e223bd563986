package app.meme.ui;

import com.valmenix.maker.activities.StickersActivity;

import java.util.ArrayList;

import app.model.TabItem;

/**
 * Pages follow insertion order; addTab only appends, so each position maps to the tab added at
 * that index.
 */
public final class TabsAdapter extends S0.d_2 {
    public final ArrayList<TabItem> tabs = new ArrayList();

    public TabsAdapter(StickersActivity stickersActivity) {
        super(stickersActivity.B(), stickersActivity.y);
    }

    @Override
    public final int a() {
        return this.tabs.size();
    }

    @Override
    public final k0.s_2 o(int position) {
        return this.tabs.get(position).fragment;
    }

    public final void addTab(TabItem tabItem) {
        this.tabs.add(tabItem);
    }

    /**
     * This constructor hosts the tabs in a fragment instead of an activity.
     */
    public TabsAdapter(k0.k_2 fragment) {
        super(fragment.u(), fragment.i0);
    }
}
