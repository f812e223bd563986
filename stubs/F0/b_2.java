package F0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under a short name: c creates
 * the helper through the factory Room was configured with.
 */
public final class b_2 {
    public final SupportSQLiteOpenHelper.Factory real;

    public b_2(SupportSQLiteOpenHelper.Factory real) {
        this.real = real;
    }

    public c_2 c(a_2 configuration) {
        return new c_2(real.create(configuration.real));
    }
}
