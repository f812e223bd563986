package compat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Adapter for an androidx FragmentManager as the code reaches it through B() and u():
 * B(tag) = findFragmentByTag(tag).
 */
public final class SupportFragments {
    public final FragmentManager manager;

    public SupportFragments(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment B(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
