/*
 * All three callbacks are empty, so selecting, leaving or reselecting a tab runs no code here.
 */
package memes;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the main screen. The pager already follows the tabs through the mediator, so a
 * tab change asks for nothing more.
 */
public final class MemesTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
