/*
 * The private constructor leaves DEFAULT as the only instance, and no callback method is
 * overridden.
 */
package app.setup;

import androidx.room.RoomDatabase;

/**
 * The callback SwitchingProvider adds to the memes_db builder; the schema needs nothing extra on
 * create or open.
 */
public final class DatabaseSetup extends RoomDatabase.Callback {
    public static final DatabaseSetup DEFAULT = new DatabaseSetup();

    private DatabaseSetup() {
    }
}
