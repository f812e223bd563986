package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomDatabase as seen by a generated DAO query: the real database
 * (B0.u_2) answers both calls.
 */
public interface Database {

    void assertNotSuspendingTransaction();

    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);
}
