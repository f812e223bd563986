package storage;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement as the tracker's cleanup runs it;
 * compile-level only.
 */
public interface SqlStatement {
    void execute();
}
