package com.valmenix.maker.retrofit.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.valmenix.maker.retrofit.model.MemePopularityDto;
import com.valmenix.maker.retrofit.model.MemeResultDto;

import okhttp3.ResponseBody;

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
            Continuation<? super Response<ResponseBody>> completion
    );
}
