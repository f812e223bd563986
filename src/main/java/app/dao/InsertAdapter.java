/*
 * Writes whole meme or sticker rows through a prepared statement. createQuery gives the column
 * list, and bind fills the thirteen placeholders in that same order. A row whose id already exists
 * is replaced instead of rejected.
 */
package app.dao;

import B0.u_2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.MemeEntity;
import app.entity.StickerEntity;

/**
 * Inserts whole rows, replacing a row with the same id: kind 0 writes MemeEntity rows into memes,
 * kind 1 StickerEntity rows into stickers.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertAdapter(u_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    /**
     * Column order must match the bind indices below. The two tables list their columns
     * differently: memes puts title at 2, while stickers puts image at 2.
     */
    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `memes` (`id`,`title`,`category`,`countries`,`tags`,`width`,`height`,`image`,`thumbnail`,`language`,`popularity`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `stickers` (`id`,`image`,`thumbnail`,`title`,`category`,`category_id`,`popularity`,`countries`,`tags`,`width`,`height`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Any kind other than 0 is handled as a sticker, so the entity passed must match the kind
        // or the cast fails.
        if (kind == 0) {
            MemeEntity meme = (MemeEntity) entity;
            // Placeholders are 1-based. Int fields are widened to long for bindLong, so an id of
            // 42 binds as 42L.
            statement.bindLong(1, meme.getId());
            bindText(statement, 2, meme.getTitle());
            bindText(statement, 3, meme.getCategory());
            bindText(statement, 4, meme.getCountries());
            bindText(statement, 5, meme.getTags());
            statement.bindLong(6, meme.getWidth());
            statement.bindLong(7, meme.getHeight());
            bindText(statement, 8, meme.getImage());
            bindText(statement, 9, meme.getThumbnail());
            bindText(statement, 10, meme.getLanguage());
            statement.bindLong(11, meme.getPopularity());
            statement.bindLong(12, meme.getCreatedAt());
            statement.bindLong(13, meme.getUpdatedAt());
        } else {
            StickerEntity sticker = (StickerEntity) entity;
            statement.bindLong(1, sticker.getId());
            bindText(statement, 2, sticker.getImage());
            bindText(statement, 3, sticker.getThumbnail());
            bindText(statement, 4, sticker.getTitle());
            bindText(statement, 5, sticker.getCategory());
            statement.bindLong(6, sticker.getCategoryId());
            statement.bindLong(7, sticker.getPopularity());
            bindText(statement, 8, sticker.getCountries());
            bindText(statement, 9, sticker.getTags());
            statement.bindLong(10, sticker.getWidth());
            statement.bindLong(11, sticker.getHeight());
            statement.bindLong(12, sticker.getCreatedAt());
            statement.bindLong(13, sticker.getUpdatedAt());
        }
    }

    /**
     * Routes null to bindNull, so a missing string is stored as SQL NULL instead of being passed
     * to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
