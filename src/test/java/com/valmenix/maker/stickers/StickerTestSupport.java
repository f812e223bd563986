/*
 * Static helpers for the sticker tests: open a picker page and get its fragment, click a list row,
 * write and decode PNG test images, and read or change the app's stickers table. Every helper that
 * waits goes through TestSupport.waitFor, so a caller gets a ready fragment or view holder, or a
 * failure from the wait. The database helpers open memes_db themselves on each call and close it
 * before returning, so no connection outlives a call.
 */
package com.valmenix.maker.stickers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.StickersActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the sticker tests: pages of the picker, image files, the stickers table. */
final class StickerTestSupport {
    private StickerTestSupport() {
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Shows the picker page at position and returns its fragment once the pager has made it. */
    static <T extends Fragment> T page(StickersActivity activity, int position, Class<T> type) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Passing false switches pages at once, so the page is made without waiting out a scroll
        // animation.
        pager.setCurrentItem(position, false);
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which equals
        // the position while the adapter keeps default ids. The wait also needs the fragment's
        // view, since a fragment can be added before its view exists.
        TestSupport.waitFor("page " + position, () -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    /** Clicks the item view of the list row at position (scrolling it into view first). */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView only has view holders for rows it has laid out, so the row is scrolled in
        // first and then waited for until its holder exists.
        list.scrollToPosition(position);
        TestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A w x h PNG, left half red and right half blue. */
    static File image(File dir, String name, int w, int h) throws IOException {
        // The result of mkdirs is ignored, since the directory may already exist; if it could not
        // be made, opening the file below throws.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // The split is at w / 2 as a float: for a 20 x 20 image, red covers x 0 to 10 and blue
        // covers 10 to 20.
        canvas.drawRect(0, 0, w / 2f, h, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(w / 2f, 0, w, h, paint);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Decodes through a stream (BitmapFactory.decodeFile needs java.io opened to Robolectric). */
    static Bitmap decode(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static Uri uri(File file) {
        return Uri.fromFile(file);
    }

    /** The stickers table as "id:category_id" entries, through a second connection to the app's database. */
    static List<String> stickerRows(String where) {
        List<String> rows = new ArrayList<>();
        File path = context().getDatabasePath("memes_db");
        // Before the app has created memes_db there are no rows; returning early avoids
        // openDatabase failing on a missing file, since OPEN_READWRITE alone does not create it.
        if (!path.exists()) {
            return rows;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor cursor = db.rawQuery("SELECT id, category_id FROM stickers WHERE " + where + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Sticker 1 in category 1, for example, gives "1:1".
                rows.add(cursor.getInt(0) + ":" + cursor.getInt(1));
            }
        }
        return rows;
    }

    /**
     * args are bound to the ? placeholders in sql. Unlike stickerRows, this does not check that
     * the file exists, so it only works once the app has created the database.
     */
    static void execSql(String sql, Object... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context().getDatabasePath("memes_db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(sql, args);
        }
    }
}
