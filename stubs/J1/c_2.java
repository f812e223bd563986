package J1;

/**
 * Stand-in for Glide's FactoryPools: a makes a thread-safe pool of the given size. Compile-level
 * only, no job runs through it.
 */
public final class c_2 {

    private c_2() {
    }

    public static Object a(int size, Object factory) {
        // This throws instead of returning a pool as FactoryPools does.
        throw new UnsupportedOperationException("no job pools objects through this");
    }
}
