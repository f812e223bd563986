/*
 * Holds one immutable stored meme row. InsertAdapter reads each getter when binding its thirteen
 * placeholders, and MemeEntityMapper reads them to build the list item. Every field is final and
 * there are no setters, so changing a row means building a new instance.
 */
package app.entity;

/**
 * One row of the memes table, in column order.
 */
public final class MemeEntity {
    /**
     * The row key. Inserting an entity whose id is already stored replaces the old row, and the
     * favourites check compares against this value.
     */
    private final int id;
    private final String title;
    private final String category;
    private final String countries;
    private final String tags;
    /**
     * Stored through bindLong, so the int is widened on write.
     */
    private final int width;
    private final int height;
    private final String image;
    private final String thumbnail;
    private final String language;
    private final int popularity;
    /**
     * Epoch-style long timestamps, written unchanged through bindLong.
     */
    private final long createdAt;
    private final long updatedAt;

    /**
     * Parameters follow column order, and many share a type. Swapping title and category, or width
     * and height, compiles silently and stores the values in the wrong columns.
     */
    public MemeEntity(int id, String title, String category, String countries, String tags, int width, int height,
            String image, String thumbnail, String language, int popularity, long createdAt, long updatedAt) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.countries = countries;
        this.tags = tags;
        this.width = width;
        this.height = height;
        this.image = image;
        this.thumbnail = thumbnail;
        this.language = language;
        this.popularity = popularity;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getCountries() {
        return countries;
    }

    public String getTags() {
        return tags;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Strings may be null. InsertAdapter stores a null as SQL NULL.
     */
    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLanguage() {
        return language;
    }

    public int getPopularity() {
        return popularity;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
