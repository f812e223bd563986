/*
 * Every field except favorite and file is final and set once. favorite starts false and file
 * starts null until assigned. The constructor's parameter order differs from the field order, so
 * callers must follow the parameter list, not the field list.
 */
package models;

import java.io.File;

/**
 * A meme of the main screen's lists: its stored values, whether it is a favourite, and the cache
 * file its image is downloaded to.
 */
public final class DownloadedMeme {
    public final int id;
    public final String title;
    public final String category;
    public final String countries;
    public final String tags;
    public final int width;
    public final int height;
    public final String url;
    public final String previewUrl;
    public final String language;
    public final int popularity;
    public final long createdAt;
    public final long updatedAt;
    public boolean favorite;
    public File file;

    /** Arguments in the order MemeDtoMapper passes them. */
    public DownloadedMeme(int height, String category, String url, String previewUrl, String language, String title,
            int id, String countries, int popularity, int width, String tags, long createdAt, long updatedAt) {
        // Several neighbouring parameters share a type: id and countries sit between title and
        // popularity, width sits between popularity and tags, and createdAt and updatedAt are both
        // long. Swapped arguments of the same type compile and show up only as wrong values.
        this.height = height;
        this.category = category;
        this.url = url;
        this.previewUrl = previewUrl;
        this.language = language;
        this.title = title;
        this.id = id;
        this.countries = countries;
        this.popularity = popularity;
        this.width = width;
        this.tags = tags;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
