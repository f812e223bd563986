package loader;

/**
 * Stand-in for a small pool used by a copied loader factory; compile-level only.
 */
public final class ListPool {
    public ListPool(int kind) {
    }
}
