/*
 * Every field except file is final and taken in parameter order; file stays null until assigned.
 * Nothing is checked here, so nulls and any numbers pass through unchanged.
 */
package models;

import java.io.File;

/**
 * A sticker of the sticker screens, as the backend and the stickers table hold it, with the cache
 * file its image is downloaded to.
 */
public final class StickerPack {
    public final int id;
    public final String imageUrl;
    public final String previewUrl;
    public final String title;
    public final String category;
    public final int categoryId;
    public final int popularity;
    public final String countries;
    public final String tags;
    public final int width;
    public final int height;
    public final long createdAt;
    public final long updatedAt;
    public File file;

    /** Arguments in the stickers table's column order. */
    public StickerPack(int id, String imageUrl, String previewUrl, String title, String category, int categoryId,
            int popularity, String countries, String tags, int width, int height, long createdAt, long updatedAt) {
        // categoryId and popularity are adjacent ints, as are width and height, and createdAt and
        // updatedAt are adjacent longs. A swap between such neighbours compiles silently.
        this.id = id;
        this.imageUrl = imageUrl;
        this.previewUrl = previewUrl;
        this.title = title;
        this.category = category;
        this.categoryId = categoryId;
        this.popularity = popularity;
        this.countries = countries;
        this.tags = tags;
        this.width = width;
        this.height = height;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
