/*
 * Write-only request body: Gson serializes the two final fields under their SerializedName keys,
 * and there are no getters.
 */
package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST memes/popularity: which meme, and which way its popularity moves.
 */
public final class MemePopularityDto {
    @SerializedName("direction")
    private final String direction;

    @SerializedName("meme_id")
    private final int memeId;

    public MemePopularityDto(String direction, int memeId) {
        this.direction = direction;
        this.memeId = memeId;
    }
}
