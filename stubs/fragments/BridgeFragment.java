package fragments;

/** Stand-in for androidx Fragment under the name the stickers screen types its tabs with (see k0.s_2). */
public class BridgeFragment extends k0.s_2 {
}
