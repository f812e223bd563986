package B0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Stand-in for androidx.room.DatabaseConfiguration under its short name: the generated _Impl reads
 * a (context), b (name) and c (open-helper factory); real is the configuration Room passed in.
 */
public final class i {
    public final DatabaseConfiguration real;
    public final Context a;
    public final String b;
    public final F0.b_2 c;

    public i(DatabaseConfiguration real) {
        this.real = real;
        this.a = real.context;
        this.b = real.name;
        this.c = new F0.b_2(real.sqliteOpenHelperFactory);
    }
}
