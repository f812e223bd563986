package storage;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteDatabase as the tracker's refresh uses it;
 * compile-level only.
 */
public interface SqlDatabase {
    boolean inTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
