/*
 * Non-instantiable holder that hands the sort choice straight to AppUtils.getSortOrder and returns
 * its text unchanged.
 */
package app.sort;

import app.memes.Meme;

import util.AppUtils;

/**
 * The ORDER BY term of a sort choice, as a column of the memes table with its direction.
 */
public final class SortColumns {

    private SortColumns() {
    }

    public static String columnOf(Meme sort) {
        return AppUtils.getSortOrder(sort);
    }
}
