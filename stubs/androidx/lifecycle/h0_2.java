package androidx.lifecycle;

/**
 * Stand-in for androidx ViewModelStore under its short name: holds the owner's real store, which
 * l3.v_2 hands to the real ViewModelProvider.
 */
public final class h0_2 {
    public final ViewModelStore store;

    public h0_2(ViewModelStore store) {
        this.store = store;
    }
}
