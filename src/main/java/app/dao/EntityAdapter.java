/*
 * Supplies the parameterised SQL of the favourite, meme and sticker write statements. The
 * statement for each instance is fixed by the kind given at construction. Callers bind the single
 * parameter, if any, before executing.
 */
package app.dao;

import B0.A_2;
import B0.u_2;

/**
 * The DAOs' shared write statements, one per kind: 0 and 1 add and remove a favourite, 2 to 4
 * belong to MemeQueryDao and 5 to 7 to StickerQueryDao. Each takes its values as parameters.
 */
public final class EntityAdapter extends A_2 {
    public final int kind;

    public EntityAdapter(u_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // INSERT OR REPLACE resolves a clash on a unique key by replacing the row, so
                // favouriting an id twice does not fail.
                return "INSERT OR REPLACE INTO favourite_memes (id) VALUES (?)";
            case 1:
                return "DELETE FROM favourite_memes WHERE id = ?";
            case 2:
                // No WHERE clause: this empties the whole memes table, and kinds 5 does the same
                // for stickers.
                return "DELETE FROM memes";
            case 3:
                return "DELETE FROM memes WHERE id = ?";
            case 4:
                return "DELETE FROM memes WHERE category = ?";
            case 5:
                return "DELETE FROM stickers";
            case 6:
                // DatabaseWriteCallable's default kind binds a category id here.
                return "DELETE FROM stickers WHERE category_id = ?";
            // Kind 7 and any value outside 0..6 fall here and delete one sticker by id.
            default:
                return "DELETE FROM stickers WHERE id = ?";
        }
    }
}
