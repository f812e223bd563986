package app.bridge;

/** Stand-in for androidx Fragment under the name the text-setting tabs extend (see k0.s_2). */
public class BaseFragment extends fragments.BridgeFragment {
}
