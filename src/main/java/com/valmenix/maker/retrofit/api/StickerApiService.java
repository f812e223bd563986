package com.valmenix.maker.retrofit.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.valmenix.maker.retrofit.model.StickerDto;

import java.util.List;

/**
 * This interface defines all the APIs related to Stickers from our backend server.
 */
public interface StickerApiService {

    /**
     * This API will return list of Stickers Packs and you can also specify its country and
     * category.
     *
     * @param countryCode country code from where you want to get your Stickers.
     * @param categoryId  filter Stickers packs with this particular category code
     * @return it returns a list of StickerDto objects.
     */
    @GET("stickers/")
    public Object getStickers(
            @Query("country") final String countryCode,
            @Query("category_id") int categoryId,
            Continuation<? super List<StickerDto>> completion
    );
}
