package workdb;

/**
 * Stand-in for androidx.work.impl.WorkDatabasePathHelper's constants: the log tag and the suffixes
 * of the database's side files.
 */
public final class WorkDatabaseConstants {
    public static final String TAG = "WrkDbPathHelper";
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    private WorkDatabaseConstants() {
    }
}
