/*
 * Gson model of one memes page. getMemes returns null when the key is absent.
 */
package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of GET memes/: the memes of that page.
 */
public final class MemeResultDto {
    @SerializedName("memes")
    private List<MemeDto> memes;

    public List<MemeDto> getMemes() {
        return memes;
    }
}
