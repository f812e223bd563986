/*
 * Holds the two adapters that DatabaseWriteCallable uses for kinds 0 and 1, both built on one
 * shared database, and turns a cursor row into a MemeEntity. readMeme never moves the cursor, so
 * the caller must position it on a row first. Where a column lookup returns -1, readMeme uses a
 * default value instead of reading that column.
 */
package app.dao;

import W0.C_2;

import app.entity.MemeEntity;

import android.database.Cursor;

import com.valmenix.maker.db.MyDatabase_Impl;

public final class MemeCursorDao {
    public final MyDatabase_Impl db;
    public final EntityAdapter insertAdapter;
    public final EntityAdapter deleteAdapter;

    /**
     * Adapter codes 0 and 1 are fixed here; DatabaseWriteCallable takes insertAdapter for kind 0
     * and deleteAdapter for kind 1.
     */
    public MemeCursorDao(MyDatabase_Impl db) {
        this.db = db;
        this.insertAdapter = new EntityAdapter(db, 0);
        this.deleteAdapter = new EntityAdapter(db, 1);
    }

    public static MemeEntity readMeme(MemeCursorDao dao, Cursor cursor) {
        // The dao is used only here, where a null dao throws NullPointerException; none of its
        // fields are read.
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
        // Int and long columns whose lookup returns -1 give 0; for example, a result without
        // popularity yields popularity 0.
        int value = (columnIndexOrThrow == -1) ? 0 : cursor.getInt(columnIndexOrThrow);
        String value2 = (columnIndexOrThrow2 == -1) ? null : cursor.getString(columnIndexOrThrow2);
        // Only category, countries, tags and language also test isNull, turning SQL NULL into Java
        // null; title, image and thumbnail go straight to getString.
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
        // The 13 values follow the lookup order, which must keep matching the parameter order of
        // the MemeEntity constructor.
        return new MemeEntity(value, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13);
    }
}
