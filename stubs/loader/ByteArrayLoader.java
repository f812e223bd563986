package loader;

/**
 * Stand-in for Glide's ByteArrayLoader; compile-level only, no job runs through it.
 */
public final class ByteArrayLoader implements ModelLoader {
    public final ListPool pool;
    public final int kind;

    public ByteArrayLoader(ListPool pool, int kind) {
        this.pool = pool;
        this.kind = kind;
    }
}
