/*
 * Gson target of the location lookup. countryCode is null when the answer lacks the key, and
 * LocationWorker treats that as a failure.
 */
package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the location lookup (json/?fields=1048794): the countryCode of the caller's address,
 * the one field of the answer that the app reads.
 */
public final class LocationDto {
    @SerializedName("countryCode")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
