package loader;

/**
 * Stand-in for Glide's ByteArrayLoader; compile-level only, no job runs through it.
 */
public final class ByteArrayLoader implements ModelLoader {
    /**
     * Ignores both arguments; Glide's ByteArrayLoader keeps its converter.
     */
    public ByteArrayLoader(ListPool pool, int kind) {
    }
}
