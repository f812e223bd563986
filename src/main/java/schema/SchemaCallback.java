/*
 * Room open-helper delegate for schema version 1. Room calls createAllTables on a fresh database
 * and dropAllTables to clear it, and it calls onCreate and onOpen afterwards. Each of these
 * forwards to the generated database object, so that object's own callbacks run as well.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valmenix.maker.db.MyDatabase_Impl;

/**
 * Schema of memes_db (version 1): creates and drops the memes, stickers and favourite_memes tables
 * and records the identity hash that MyDatabase_Impl checks on open.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * The generated database that receives the create, open and drop notifications.
     */
    public final MyDatabase_Impl db;

    public SchemaCallback(MyDatabase_Impl db) {
        // The version passed to the base class is the schema version Room compares when it opens
        // the file.
        super(1);
        this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets these statements run on a database that already holds the tables
        // without failing; in every table id is the primary key, so each id appears at most once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `memes` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT, `countries` TEXT, `tags` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `language` TEXT, `popularity` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, `countries` TEXT, `tags` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // favourite_memes stores ids only; nothing in this schema links them to memes rows by a
        // foreign key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `favourite_memes` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds a single row with id 42 for the identity hash, and INSERT
        // OR REPLACE keeps it to that one row when run again.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff81be5e63a47e94b60c0e3fa98cbb53')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Only the three app tables are dropped; room_master_table is kept.
        database.execSQL("DROP TABLE IF EXISTS `memes`");
        database.execSQL("DROP TABLE IF EXISTS `stickers`");
        database.execSQL("DROP TABLE IF EXISTS `favourite_memes`");
        // Runs after the drops, so onSchemaDropped sees the app tables already gone.
        db.onSchemaDropped(database);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        db.onSchemaCreate(database);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        db.onSchemaOpen(database);
    }
}
