/*
 * Declares one Retrofit GET request whose Call, once executed, yields a LocationDto.
 */
package com.valmenix.maker.retrofit.api;

import retrofit2.Call;

import retrofit2.http.GET;

import com.valmenix.maker.retrofit.model.LocationDto;

public interface LocationApiService {

    @GET("json/?fields=1048794&lang=en")
    Call<LocationDto> getLocation();

}
