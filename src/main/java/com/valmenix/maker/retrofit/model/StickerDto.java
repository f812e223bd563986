/*
 * Gson model of a sticker, filled field by field from the keys in the SerializedName annotations.
 * Nothing is checked, so a missing key simply leaves 0 or null behind, and the getters return
 * those values unchanged.
 */
package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * One sticker as the backend sends it; the JSON names are the stickers table's columns.
 */
public final class StickerDto {
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("category")
    private String category;

    /**
     * category holds a name and category_id a number. Both come from the JSON separately and are
     * never checked against each other.
     */
    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("popularity")
    private int popularity;

    @SerializedName("countries")
    private String countries;

    @SerializedName("tags")
    private String tags;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("updated_at")
    private long updatedAt;

    public int getId() {
        return id;
    }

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
