/*
 * Maps stored meme rows to list items in two passes. It first reads every favourite id once into a
 * set, then builds one DownloadedMeme per entity, in the input order, setting favorite by set
 * lookup. This costs one extra query per call, however many rows are mapped.
 */
package app.mapper;

import android.database.Cursor;

import app.dao.MemeCursorDao;
import app.entity.MemeEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.DownloadedMeme;

/**
 * Turns stored meme rows into the memes the lists show, each marked as a favourite when its id is
 * in the favourite_memes table. The meme repository knows it as its view mapper, the favourites
 * repository as its meme mapper.
 */
public final class MemeEntityMapper {

    /**
     * Each element of entities must be a MemeEntity, or the cast below fails. An empty list still
     * runs the favourites query and returns an empty list.
     */
    public final List<DownloadedMeme> DtoToMeme(List entities, MemeCursorDao favourites) {
        Set<Integer> favouriteIds = new HashSet<>();
        // Read on the caller's thread, which is a background one: the lists load on the IO dispatcher.
        try (Cursor cursor = favourites.db.query("SELECT id FROM favourite_memes", null)) {
            while (cursor.moveToNext()) {
                favouriteIds.add(cursor.getInt(0));
            }
        }
        List<DownloadedMeme> memes = new ArrayList<>();
        for (Object item : entities) {
            MemeEntity entity = (MemeEntity) item;
            // DownloadedMeme takes its arguments in a different order from the entity, starting
            // with height. Check each position when either constructor changes.
            DownloadedMeme meme = new DownloadedMeme(entity.getHeight(), entity.getCategory(), entity.getImage(),
                    entity.getThumbnail(), entity.getLanguage(), entity.getTitle(), entity.getId(), entity.getCountries(),
                    entity.getPopularity(), entity.getWidth(), entity.getTags(), entity.getCreatedAt(), entity.getUpdatedAt());
            // Example: favourite ids {3, 7} mark the entity with id 7 as favourite and the one
            // with id 5 as not.
            meme.favorite = favouriteIds.contains(entity.getId());
            memes.add(meme);
        }
        return memes;
    }

    public final ArrayList<DownloadedMeme> map(List entities, MemeCursorDao favourites) {
        // Returns the same items as DtoToMeme in a new ArrayList, for callers that need that
        // concrete type.
        return new ArrayList<>(DtoToMeme(entities, favourites));
    }
}
