/*
 * Read-only Gson model of a meme. Gson fills the private fields by reflection using the
 * SerializedName keys, and the getters are the only way to read them. A key missing from the JSON
 * leaves its field at 0 or null without any error, so width and height can arrive as 0.
 */
package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * One meme as the backend sends it; the JSON names are the memes table's columns.
 */
public final class MemeDto {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("category")
    private String category;

    /**
     * countries and tags arrive as single strings. Any splitting of them is left to the code that
     * reads them.
     */
    @SerializedName("countries")
    private String countries;

    @SerializedName("tags")
    private String tags;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("language")
    private String language;

    @SerializedName("popularity")
    private int popularity;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("updated_at")
    private long updatedAt;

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
