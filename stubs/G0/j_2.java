package G0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its short name: q binds a long,
 * a executes an insert and c an update or delete.
 */
public final class j_2 {
    public final SupportSQLiteStatement real;

    public j_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void q(int index, long value) {
        real.bindLong(index, value);
    }

    public long a() {
        return real.executeInsert();
    }

    public int c() {
        return real.executeUpdateDelete();
    }
}
