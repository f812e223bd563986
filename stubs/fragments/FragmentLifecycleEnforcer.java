package fragments;

/**
 * Stand-in for androidx FragmentStateAdapter's max-lifecycle enforcer as a page-change case calls
 * it; no job runs through it.
 */
public final class FragmentLifecycleEnforcer {
    /**
     * Empty here, while androidx's enforcer sets the current page's fragment to RESUMED and the
     * others to STARTED.
     */
    public void update(boolean dataSetChanged) {
    }
}
