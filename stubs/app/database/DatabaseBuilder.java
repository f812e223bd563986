package app.database;

import androidx.room.RoomDatabase;

/**
 * Stand-in for androidx.room.RoomDatabase.Builder: add registers a callback, build opens nothing
 * yet and returns the generated database.
 */
public final class DatabaseBuilder {
    public final RoomDatabase.Builder real;

    public DatabaseBuilder(RoomDatabase.Builder real) {
        this.real = real;
    }

    public void add(RoomDatabase.Callback callback) {
        real.addCallback(callback);
    }

    public RoomDatabase build() {
        return real.build();
    }
}
