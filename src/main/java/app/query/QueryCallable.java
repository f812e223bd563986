/*
 * Executes a prepared query against the database held by the given DAO and turns each row into an
 * object with that DAO's static reader. The kind chooses the DAO class and its reader; dao must be
 * an instance of that class and query a SupportSQLiteQuery, or the casts throw ClassCastException.
 * It builds a fresh list per call, which is empty when no row matches.
 */
package app.query;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.dao.MemeCursorDao;
import app.dao.MemeQueryDao;
import app.dao.StickerQueryDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one read query of a DAO and maps every row: kind 3 reads memes for MemeCursorDao (the
 * favourites), kind 5 memes for MemeQueryDao, and the other kind (8) stickers for StickerQueryDao.
 */
public final class QueryCallable implements Callable<List> {
    public final Object dao;
    public final int kind;
    public final Object query;

    public QueryCallable(Object dao, int kind, Object query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public List call() {
        List rows = new ArrayList();
        // Any kind other than 3 and 5 takes the sticker branch, so a wrong kind fails only at the
        // cast.
        switch (kind) {
            case 3: {
                MemeCursorDao favourites = (MemeCursorDao) dao;
                Cursor cursor = favourites.db.query((SupportSQLiteQuery) query, null);
                try {
                    // moveToNext starts from before the first row, so every row, the first
                    // included, is read.
                    while (cursor.moveToNext()) {
                        rows.add(MemeCursorDao.readMeme(favourites, cursor));
                    }
                } finally {
                    // Closing in finally releases the cursor even when a reader throws partway
                    // through the rows.
                    cursor.close();
                }
                return rows;
            }
            case 5: {
                MemeQueryDao memes = (MemeQueryDao) dao;
                Cursor cursor = memes.db.query((SupportSQLiteQuery) query, null);
                try {
                    while (cursor.moveToNext()) {
                        rows.add(MemeQueryDao.readMeme(memes, cursor));
                    }
                } finally {
                    cursor.close();
                }
                return rows;
            }
            default: {
                StickerQueryDao stickers = (StickerQueryDao) dao;
                Cursor cursor = stickers.db.query((SupportSQLiteQuery) query, null);
                try {
                    while (cursor.moveToNext()) {
                        rows.add(StickerQueryDao.readSticker(stickers, cursor));
                    }
                } finally {
                    cursor.close();
                }
                return rows;
            }
        }
    }
}
