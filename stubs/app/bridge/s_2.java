package app.bridge;

/** Stand-in for androidx Fragment under the name the sticker tabs extend (see k0.s_2). */
public class s_2 extends fragments.BridgeFragment {
}
