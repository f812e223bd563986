/*
 * Supplies each tab's icon when a TabLayoutMediator builds the sticker picker's tabs.
 */
package callbacks;

import app.model.TabItem;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmenix.maker.activities.StickersActivity;

/**
 * Tab setup of the sticker picker (kind 6): each tab shows the icon of its page.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public TabConfigurator(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // target must be the StickersActivity, and position must be a valid index into its pager
        // adapter's tabs list. That list is raw, hence the cast to TabItem.
        StickersActivity activity = (StickersActivity) target;
        tab.setIcon(((TabItem) activity.viewPagerAdapter.tabs.get(position)).icon);
    }
}
