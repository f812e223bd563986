/*
 * Holds one immutable stored sticker row. InsertAdapter binds its getters in column order, and
 * StickerEntityMapper converts it to and from StickerPack. Every field is final and there are no
 * setters, so any change means building a new instance.
 */
package app.entity;

/**
 * One row of the stickers table, in column order.
 */
public final class StickerEntity {
    /**
     * The row key. An insert with the same id replaces the row, and EntityAdapter's default kind
     * deletes by it.
     */
    private final int id;
    private final String image;
    private final String thumbnail;
    private final String title;
    private final String category;
    /**
     * The value the category_id delete statement of EntityAdapter kind 6 matches against.
     */
    private final int categoryId;
    private final int popularity;
    private final String countries;
    private final String tags;
    private final int width;
    private final int height;
    private final long createdAt;
    private final long updatedAt;

    /**
     * Order differs from MemeEntity: image and thumbnail come before title. Most neighbours share
     * a type, so a misplaced argument compiles and lands in the wrong column.
     */
    public StickerEntity(int id, String image, String thumbnail, String title, String category, int categoryId,
            int popularity, String countries, String tags, int width, int height, long createdAt, long updatedAt) {
        this.id = id;
        this.image = image;
        this.thumbnail = thumbnail;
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

    public int getId() {
        return id;
    }

    /**
     * Filled from StickerPack.imageUrl, while thumbnail comes from previewUrl. A null string is
     * stored as SQL NULL.
     */
    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPopularity() {
        return popularity;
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

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
