package fragment;

/**
 * Stand-in for the androidx FragmentManager that owns a back-press callback (ListenerHolder's
 * fragment owner); no job runs through it.
 */
public final class FragmentHost {
}
