/*
 * Supplies ViewPager2 pages from a list of TabItem entries, returning the fragment stored in the
 * tab at each position. Tabs must be added with addTab before the pager asks for them. One
 * constructor hosts pages in an activity's fragment manager, and the other in a fragment's child
 * fragment manager.
 */
package app.meme.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valmenix.maker.activities.StickersActivity;

import java.util.ArrayList;

import app.model.TabItem;

public final class TabsAdapter extends FragmentStateAdapter {
    public final ArrayList<TabItem> tabs = new ArrayList();

    public TabsAdapter(StickersActivity stickersActivity) {
        super(stickersActivity.getSupportFragmentManager(), stickersActivity.y);
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final k0.s_2 createFragment(int position) {
        return this.tabs.get(position).fragment;
    }

    public final void addTab(TabItem tabItem) {
        this.tabs.add(tabItem);
    }

    public TabsAdapter(k0.k_2 fragment) {
        super(fragment.getChildFragmentManager(), fragment.i0);
    }
}
