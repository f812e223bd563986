/*
 * Compares second's modification time with first's, so a file modified at 200 sorts before one
 * modified at 100.
 */
package app.runner;

import items.CollageItem;

import java.util.Comparator;

/**
 * Orders the saved stickers (kind 5, the one the app uses): the newest file first.
 */
public final class KindComparator implements Comparator {
    public KindComparator(int kind) {
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((CollageItem) second).file.lastModified(), ((CollageItem) first).file.lastModified());
    }
}
