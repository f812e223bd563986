/*
 * Runs two background jobs for EditMemeActivity. In mode 0, it renders the image with its entities
 * at the given index and saves it to the gallery. It then posts a SaveResultTask to the activity's
 * main handler saying whether a Uri came back, delayed so the report comes at least two seconds
 * after the job started. In any other mode, index is a meme id. That row is read from the memes
 * table into a MemeEntity, which is posted through runOnUiThread only when found.
 */
package app.meme;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.valmenix.maker.activities.EditMemeActivity;

import app.dao.MemeQueryDao;
import app.drawing.MemeImageView;
import app.drawing.StickerItem;
import app.entity.MemeEntity;
import helpers.ResultTask;
import imaging.BitmapLoader;
import results.SaveResultTask;
import room.Database;
import room.QueryStatement;
import util.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EditMemeWorker implements Runnable {
    public final int mode;
    public final EditMemeActivity activity;
    /**
     * Used as the render argument in mode 0 and as the row id in other modes.
     */
    public final int index;

    public EditMemeWorker(EditMemeActivity editMemeActivity, int index, int mode) {
        this.mode = mode;
        this.activity = editMemeActivity;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                MemeImageView bitmapView = activity.memeView.getBitmapView();
                List<StickerItem> entities = activity.memeView.getMotionView().getEntities();
                Bitmap bitmap = bitmapView.createRenderedBitmap(this.index, entities);
                Uri uri = AppUtils.saveBitmapToGallery(bitmap, activity.outputOptions, activity.getApplicationContext());
                bitmap.recycle();
                // Success is judged only by whether a Uri came back.
                boolean saved = uri != null;
                long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                long millis = TimeUnit.SECONDS.toMillis(2L);
                SaveResultTask resultTask = new SaveResultTask(this, saved, 3);
                Handler handler = activity.mainHandler;
                // report the result no earlier than two seconds after saving started
                if (elapsedMillis >= millis) {
                    handler.post(resultTask);
                } else {
                    // Worked example: a save taking 500 ms waits 2000 − 500 = 1500 ms more. One
                    // taking 2500 ms is posted at once by the branch above.
                    handler.postDelayed(resultTask, millis - elapsedMillis);
                }
                return;
            default:
                MemeQueryDao memeQueryDao = activity.memeDao;
                // The statement is acquired with one argument slot, and bindLong fills the single
                // "?" at 1-based position 1. LIMIT 1 yields at most one row.
                QueryStatement statement = QueryStatement.acquire("SELECT * FROM memes WHERE id=? LIMIT 1", 1);
                statement.bindLong(1, this.index);
                Database database = memeQueryDao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(statement, null);
                MemeEntity meme;
                try {
                    // Columns are located by name, so the table's column order does not affect
                    // reading.
                    int idIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "title");
                    int categoryIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "category");
                    int countriesIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "countries");
                    int tagsIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "tags");
                    int widthIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "height");
                    int imageIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "image");
                    int thumbnailIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "thumbnail");
                    int languageIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "language");
                    int popularityIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "popularity");
                    int createdAtIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = BitmapLoader.getColumnIndexOrThrow(cursor, "updated_at");
                    if (cursor.moveToFirst()) {
                        // Only category, countries, tags and language are checked with isNull and
                        // may become null. The other columns are read directly.
                        meme = new MemeEntity(cursor.getInt(idIndex), cursor.getString(titleIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(countriesIndex) ? null : cursor.getString(countriesIndex), cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex), cursor.getInt(widthIndex), cursor.getInt(heightIndex), cursor.getString(imageIndex), cursor.getString(thumbnailIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.getInt(popularityIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    } else {
                        // A missing id leaves meme null, and then nothing is posted to the UI.
                        meme = null;
                    }
                } finally {
                    // The cursor is closed and the statement released even if reading a column
                    // throws.
                    cursor.close();
                    statement.release();
                }
                if (meme != null) {
                    activity.runOnUiThread(new ResultTask(this, meme, 26, false));
                }
                return;
        }
    }
}
