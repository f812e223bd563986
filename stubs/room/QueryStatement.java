package room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery (a pooled query with bound arguments); it hands on to
 * the real pooled query.
 */
public final class QueryStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;

    private QueryStatement(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static QueryStatement acquire(String sql, int argCount) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindLong(int index, long value) {
        real.bindLong(index, value);
    }

    public void release() {
        real.release();
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        real.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }
}
