package B0;

import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under its short name: a acquires the shared
 * statement and n releases it.
 */
public abstract class A_2 extends SharedSQLiteStatement {

    public A_2(u_2 database) {
        super(database);
    }

    public final G0.j_2 a() {
        return new G0.j_2(acquire());
    }

    public final void n(G0.j_2 statement) {
        release(statement.real);
    }
}
