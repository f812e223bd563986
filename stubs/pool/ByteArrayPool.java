package pool;

/**
 * Stand-in for Glide's ArrayPool: get borrows an array of at least the size, put gives it back.
 * Compile-level only, no job runs through it.
 */
public interface ByteArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
