/*
 * Sorting task run as a Kotlin Function0: invoke copies items and sorts the copy, so the caller's
 * list keeps its order.
 */
package downloads;

import app.memes.Meme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import models.DownloadedMeme;

/**
 * Orders a copy of the downloaded memes list by the chosen sort: most popular first, or newest
 * first.
 */
public final class SaveItemsTask implements Function0<List<DownloadedMeme>> {
    public final Meme sort;
    public final List items;

    public SaveItemsTask(Meme sort, List items) {
        this.sort = sort;
        this.items = items;
    }

    @Override
    public final List<DownloadedMeme> invoke() {
        ArrayList<DownloadedMeme> sorted = new ArrayList<>(items);
        // Any sort other than POPULARITY_DSC, null included, sorts newest first.
        if (sort == Meme.POPULARITY_DSC) {
            // Integer.compare avoids the overflow a subtraction could hit. Collections.sort is
            // stable, so equal values keep their incoming order, and every element must be a
            // DownloadedMeme.
            Collections.sort(sorted, (first, second) -> Integer.compare(second.popularity, first.popularity));
        } else {
            Collections.sort(sorted, (first, second) -> Long.compare(second.createdAt, first.createdAt));
        }
        return sorted;
    }
}
