package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase wrapper: the platform database it wraps.
 * Compile-level only, no job runs through it.
 */
public final class CachedDatabase {
    public final SQLiteDatabase database;

    public CachedDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
