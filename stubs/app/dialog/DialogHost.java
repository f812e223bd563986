package app.dialog;

/** Stand-in for androidx Fragment under the name the meme list fragments extend (see k0.s_2). */
public abstract class DialogHost extends fragments.BridgeFragment {
}
