package S0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import compat.SupportFragments;

/**
 * Adapter for androidx FragmentStateAdapter under its short name: constructor (fragment manager,
 * lifecycle); subclasses override a = getItemCount and o = createFragment.
 */
public abstract class d_2 extends FragmentStateAdapter {
    public d_2(SupportFragments fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager.manager, lifecycle);
    }

    public abstract int a();

    public abstract k0.s_2 o(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return o(position);
    }
}
