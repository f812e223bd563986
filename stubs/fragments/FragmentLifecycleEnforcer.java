package fragments;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Stand-in for androidx FragmentStateAdapter's max-lifecycle enforcer as a page-change case calls
 * it; no job runs through it.
 */
public final class FragmentLifecycleEnforcer {
    public final FragmentStateAdapter adapter;

    public FragmentLifecycleEnforcer(FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }

    public void update(boolean dataSetChanged) {
    }
}
