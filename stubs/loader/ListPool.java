package loader;

/**
 * Stand-in for a small pool used by a copied loader factory; compile-level only.
 */
public final class ListPool {
    public final int kind;

    public ListPool(int kind) {
        this.kind = kind;
    }
}
