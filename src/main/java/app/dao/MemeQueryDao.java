/*
 * Builds country-filtered, paged meme queries and maps cursor rows to MemeEntity with the same
 * column rules as MemeCursorDao.readMeme. The constructor builds an InsertAdapter with code 0 and
 * EntityAdapters with codes 2 to 4 on one database. queryMemesByCountry only assembles SQL text
 * and passes it, with a new CancellationSignal and a QueryCallable of code 5, to h_2.c, returning
 * that result unchanged.
 */
package app.dao;

import app.text.QueryBuilder;

import B0.h_2;

import kotlin.coroutines.Continuation;

import app.query.QueryCallable;

import W0.C_2;

import app.entity.MemeEntity;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.android.gms.internal.measurement.I1_2;
import com.valmenix.maker.db.MyDatabase_Impl;

import app.memes.Meme;

import util.AppUtils;

public final class MemeQueryDao {
    public final MyDatabase_Impl db;
    public final InsertAdapter insertAdapter;
    public final EntityAdapter updateAdapter;

    public MemeQueryDao(MyDatabase_Impl db) {
        this.db = db;
        this.insertAdapter = new InsertAdapter(db, 0);
        // adapters 2 and 4 are created but not kept
        new EntityAdapter(db, 2);
        this.updateAdapter = new EntityAdapter(db, 3);
        new EntityAdapter(db, 4);
    }

    public static MemeEntity readMeme(MemeQueryDao dao, Cursor cursor) {
        // Serves only to throw NullPointerException for a null dao; the row comes from the
        // cursor's current position, which is never moved.
        dao.getClass();
        int columnIndexOrThrow = C_2.l(cursor, "id");
        int columnIndexOrThrow2 = C_2.l(cursor, "title");
        int columnIndexOrThrow3 = C_2.l(cursor, "category");
        int columnIndexOrThrow4 = C_2.l(cursor, "countries");
        int columnIndexOrThrow5 = C_2.l(cursor, "tags");
        int columnIndexOrThrow6 = C_2.l(cursor, "width");
        int columnIndexOrThrow7 = C_2.l(cursor, "height");
        int columnIndexOrThrow8 = C_2.l(cursor, "image");
        int columnIndexOrThrow9 = C_2.l(cursor, "thumbnail");
        int columnIndexOrThrow10 = C_2.l(cursor, "language");
        int columnIndexOrThrow11 = C_2.l(cursor, "popularity");
        int columnIndexOrThrow12 = C_2.l(cursor, "created_at");
        int columnIndexOrThrow13 = C_2.l(cursor, "updated_at");
        int value = (columnIndexOrThrow == -1) ? 0 : cursor.getInt(columnIndexOrThrow);
        String value2 = (columnIndexOrThrow2 == -1) ? null : cursor.getString(columnIndexOrThrow2);
        // Nullable text columns check isNull as well as -1, while title, image and thumbnail check
        // only -1.
        String value3 = (columnIndexOrThrow3 == -1 || cursor.isNull(columnIndexOrThrow3)) ? null : cursor.getString(columnIndexOrThrow3);
        String value4 = (columnIndexOrThrow4 == -1 || cursor.isNull(columnIndexOrThrow4)) ? null : cursor.getString(columnIndexOrThrow4);
        String value5 = (columnIndexOrThrow5 == -1 || cursor.isNull(columnIndexOrThrow5)) ? null : cursor.getString(columnIndexOrThrow5);
        int value6 = (columnIndexOrThrow6 == -1) ? 0 : cursor.getInt(columnIndexOrThrow6);
        int value7 = (columnIndexOrThrow7 == -1) ? 0 : cursor.getInt(columnIndexOrThrow7);
        String value8 = (columnIndexOrThrow8 == -1) ? null : cursor.getString(columnIndexOrThrow8);
        String value9 = (columnIndexOrThrow9 == -1) ? null : cursor.getString(columnIndexOrThrow9);
        String value10 = (columnIndexOrThrow10 == -1 || cursor.isNull(columnIndexOrThrow10)) ? null : cursor.getString(columnIndexOrThrow10);
        int value11 = (columnIndexOrThrow11 == -1) ? 0 : cursor.getInt(columnIndexOrThrow11);
        long value12 = (columnIndexOrThrow12 == -1) ? 0L : cursor.getLong(columnIndexOrThrow12);
        long value13 = (columnIndexOrThrow13 == -1) ? 0L : cursor.getLong(columnIndexOrThrow13);
        return new MemeEntity(value, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13);
    }

    public final Object queryMemesByCountry(String country, int page, Meme sort, Continuation<? super java.util.List<MemeEntity>> continuation) {
        // Pages start at 1 with 100 rows each: page 1 gives offset 0 and page 3 gives offset 200.
        int offset = (page - 1) * 100;
        // single quotes are doubled so the value stays inside the SQL literal
        StringBuilder builder = QueryBuilder.concat("SELECT * FROM memes WHERE instr(countries, '",
                String.valueOf(country).replace("'", "''"), "') > 0 ORDER BY ", AppUtils.getSortOrder(sort),
                ", id DESC LIMIT 100 OFFSET ");
        // instr is positive when the text appears anywhere in countries, so this is a substring
        // match, and String.valueOf turns a null country into the text null. The text from
        // AppUtils.getSortOrder goes in unquoted, and id DESC after it fixes the order of rows
        // that tie. For example, country US and page 2 give WHERE instr(countries, 'US') > 0 ORDER
        // BY the chosen sort, id DESC LIMIT 100 OFFSET 100.
        builder.append(offset);
        String query = builder.toString();
        I1_2 sqlQuery = new I1_2(query);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryCallable queryCallable = new QueryCallable(this, 5, sqlQuery);
        // Each call makes its own CancellationSignal, so separate queries share no signal.
        return h_2.c(this.db, cancellationSignal, queryCallable, continuation);
    }
}
