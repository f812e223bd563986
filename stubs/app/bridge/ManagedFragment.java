package app.bridge;

/** Stand-in for a fragment of the copied fragment manager: its child coordinator. No job runs through it. */
public abstract class ManagedFragment extends Fragment {
    public abstract FragmentCoordinator getChildCoordinator();
}
