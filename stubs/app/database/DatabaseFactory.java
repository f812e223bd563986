package app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Stand-in for androidx.room.Room: builder is Room.databaseBuilder.
 */
public final class DatabaseFactory {

    private DatabaseFactory() {
    }

    public static DatabaseBuilder builder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, klass, name));
    }
}
