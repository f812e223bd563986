package database;

/**
 * Stand-in for androidx.sqlite's OpenHelper DBRefHolder: the cached wrapper of the open database.
 * Compile-level only.
 */
public final class DatabaseRef {
    public CachedDatabase cached;
}
