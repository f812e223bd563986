package measurement;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the measurement upload database; it has no database. No job runs through it.
 */
public final class UploadDatabase extends Worker {
    public Object service;
    private final Logger logger = new Logger();

    public UploadDatabase(UploadController controller) {
    }

    public final void register() {
    }

    public final void prepare() {
    }

    public final void checkInitialized() {
    }

    public final boolean hasDatabase() {
        return false;
    }

    public final SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public final Logger getLogger() {
        return logger;
    }
}
