package app.ui.support;

import app.bridge.ManagedFragment;

/**
 * Stand-in for the copied fragment library's FragmentStore: findFragment and findActiveFragment
 * look a fragment up by its who id. Compile-level only, no job runs through it.
 */
public abstract class WorkContext {
    public abstract ManagedFragment findFragment(String who);

    public abstract app.bridge.Fragment findActiveFragment(String who);
}
