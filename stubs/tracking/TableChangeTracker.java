package tracking;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import storage.SqlDatabase;
import storage.SqlStatement;

/**
 * Stand-in for androidx.room.InvalidationTracker as the copied refresh step reads it; the real
 * tracker (B0.p_2) does this work. Compile-level only, no job runs through it.
 */
public abstract class TableChangeTracker {
    public TrackedDatabase database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public Iterable observers;
    public SqlStatement cleanupStatement;

    public abstract boolean ensureInitialized();

    /** The database as the tracker reads it. */
    public abstract static class TrackedDatabase {
        public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

        public abstract OpenHelper getOpenHelper();

        public abstract Cursor query(Object query, CancellationSignal signal);
    }

    /** The open helper as the tracker reads it. */
    public interface OpenHelper {
        SqlDatabase getWritableDatabase();
    }
}
