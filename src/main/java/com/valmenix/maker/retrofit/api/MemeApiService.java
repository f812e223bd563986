package com.valmenix.maker.retrofit.api;

import D6.Response;

import F6.Body;
import F6.GET;
import F6.POST;
import F6.Query;

import J5.Continuation;

import com.valmenix.maker.retrofit.model.MemePopularityDto;
import com.valmenix.maker.retrofit.model.MemeResultDto;

import k6.F_2;

/**
 * This interface defines all the APIs related to Memes from our backend server.
 */
public interface MemeApiService {
    /**
     * This API will return given page of Memes and you can also specify its country and
     * pagination size.
     *
     * @param pageNumber      page number
     * @param paginationLimit page size or number of memes per page
     * @param countryCode     country code from where you want to get your Memes.
     * @return it returns array of Memes object in a data container MemeResultDto.
     */
    @GET("memes/")
    public Object getMemesPage(
            @Query("page") final int pageNumber,
            @Query("country") final String countryCode,
            @Query("order_by") String order,
            @Query("page_size") final int paginationLimit,
            Continuation<? super MemeResultDto> completion
    );

    /**
     * @param memePopularityDto is popularity counter of Meme and will be used in the sorting
     *                          algorithms.
     */
    @POST("memes/popularity")
    public Object increaseMemePopularity(
            @Body final MemePopularityDto memePopularityDto,
            Continuation<? super Response<F_2>> completion
    );
}
