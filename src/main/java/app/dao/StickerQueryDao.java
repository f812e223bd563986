/*
 * Builds sticker queries filtered by country and category, and maps cursor rows to StickerEntity.
 * The constructor builds an InsertAdapter with code 1 and EntityAdapters with codes 5 to 7 on one
 * database. It keeps code 6 as updateAdapter, which DatabaseWriteCallable uses for its default
 * kind. queryStickersByCategory only assembles SQL text and passes it, with a new
 * CancellationSignal and a QueryCallable of code 8, to B0.h_2.c, returning that result unchanged.
 */
package app.dao;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.query.QueryCallable;

import W0.C_2;

import app.entity.StickerEntity;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.android.gms.internal.measurement.I1_2;
import com.valmenix.maker.db.MyDatabase_Impl;

import java.util.List;

public final class StickerQueryDao {
    public final MyDatabase_Impl db;
    public final InsertAdapter insertAdapter;
    public final EntityAdapter updateAdapter;

    public StickerQueryDao(MyDatabase_Impl db) {
        this.db = db;
        this.insertAdapter = new InsertAdapter(db, 1);
        // adapters 5 and 7 are created but not kept
        new EntityAdapter(db, 5);
        this.updateAdapter = new EntityAdapter(db, 6);
        new EntityAdapter(db, 7);
    }

    public static StickerEntity readSticker(StickerQueryDao dao, Cursor cursor) {
        // Only a null check on dao; the cursor is read at its current row and is never moved.
        dao.getClass();
        // The lookup order differs from the meme readers: image and thumbnail come right after id,
        // and category_id is read as an int.
        int columnIndexOrThrow = C_2.l(cursor, "id");
        int columnIndexOrThrow2 = C_2.l(cursor, "image");
        int columnIndexOrThrow3 = C_2.l(cursor, "thumbnail");
        int columnIndexOrThrow4 = C_2.l(cursor, "title");
        int columnIndexOrThrow5 = C_2.l(cursor, "category");
        int columnIndexOrThrow6 = C_2.l(cursor, "category_id");
        int columnIndexOrThrow7 = C_2.l(cursor, "popularity");
        int columnIndexOrThrow8 = C_2.l(cursor, "countries");
        int columnIndexOrThrow9 = C_2.l(cursor, "tags");
        int columnIndexOrThrow10 = C_2.l(cursor, "width");
        int columnIndexOrThrow11 = C_2.l(cursor, "height");
        int columnIndexOrThrow12 = C_2.l(cursor, "created_at");
        int columnIndexOrThrow13 = C_2.l(cursor, "updated_at");
        int value = (columnIndexOrThrow == -1) ? 0 : cursor.getInt(columnIndexOrThrow);
        String value2 = (columnIndexOrThrow2 == -1) ? null : cursor.getString(columnIndexOrThrow2);
        String value3 = (columnIndexOrThrow3 == -1) ? null : cursor.getString(columnIndexOrThrow3);
        String value4 = (columnIndexOrThrow4 == -1) ? null : cursor.getString(columnIndexOrThrow4);
        String value5 = (columnIndexOrThrow5 == -1) ? null : cursor.getString(columnIndexOrThrow5);
        int value6 = (columnIndexOrThrow6 == -1) ? 0 : cursor.getInt(columnIndexOrThrow6);
        int value7 = (columnIndexOrThrow7 == -1) ? 0 : cursor.getInt(columnIndexOrThrow7);
        // Only countries and tags test isNull; every other text column goes to getString once its
        // lookup is not -1, and a -1 lookup gives null, 0 or 0L.
        String value8 = (columnIndexOrThrow8 == -1 || cursor.isNull(columnIndexOrThrow8)) ? null : cursor.getString(columnIndexOrThrow8);
        String value9 = (columnIndexOrThrow9 == -1 || cursor.isNull(columnIndexOrThrow9)) ? null : cursor.getString(columnIndexOrThrow9);
        int value10 = (columnIndexOrThrow10 == -1) ? 0 : cursor.getInt(columnIndexOrThrow10);
        int value11 = (columnIndexOrThrow11 == -1) ? 0 : cursor.getInt(columnIndexOrThrow11);
        long value12 = (columnIndexOrThrow12 == -1) ? 0L : cursor.getLong(columnIndexOrThrow12);
        long value13 = (columnIndexOrThrow13 == -1) ? 0L : cursor.getLong(columnIndexOrThrow13);
        // The 13 values follow the lookup order above, which must keep matching the parameter
        // order of the StickerEntity constructor.
        return new StickerEntity(value, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13);
    }

    /**
     * Returns stickers in category categoryId whose countries contain any value in countries.
     */
    public final Object queryStickersByCategory(int categoryId, List countries, Continuation<? super List<StickerEntity>> continuation) {
        StringBuilder builder = new StringBuilder();
        // lastIndex is the size minus 1, so a list of two gives 1 and the loop runs for index 0
        // and 1; an empty list gives -1 and skips the loop.
        int lastIndex = CollectionsKt.getLastIndex(countries);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                // single quotes are doubled so the value stays inside the SQL literal
                String country = String.valueOf(countries.get(index)).replace("'", "''");
                // Only the last clause omits the trailing OR; for US and GB the builder holds
                // instr(countries, 'US') > 0 OR instr(countries, 'GB') > 0.
                if (index == CollectionsKt.getLastIndex(countries)) {
                    builder.append("instr(countries, '" + country + "') > 0");
                } else {
                    builder.append("instr(countries, '" + country + "') > 0 OR ");
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        } else {
            // An empty list matches no country, so the query returns no rows.
            builder.append("0");
        }
        StringBuilder queryBuilder = new StringBuilder();
        // The parentheses keep the OR chain together, because SQL binds AND tighter than OR;
        // without them the category test would apply only to the last country.
        queryBuilder.append("SELECT * FROM stickers WHERE (");
        queryBuilder.append(builder);
        queryBuilder.append(") AND ");
        // categoryId is an int, so it needs no escaping. For example, categoryId = 7 gives
        // category_id = '7' COLLATE NOCASE.
        queryBuilder.append("category_id = '" + categoryId + "' COLLATE NOCASE");
        queryBuilder.append(" ORDER BY ");
        // There is no LIMIT, so every matching sticker is returned, newest created_at first.
        queryBuilder.append("created_at DESC");
        String query = queryBuilder.toString();
        I1_2 sqlQuery = new I1_2(query);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, 8, sqlQuery);
        return B0.h_2.c(this.db, cancellationSignal, queryCallable, continuation);
    }
}
