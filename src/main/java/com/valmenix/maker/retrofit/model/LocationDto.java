package com.valmenix.maker.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the location lookup (json/?fields=1048794): continent, countryCode, regionName, city,
 * lat and lon of the caller's address.
 */
public final class LocationDto {
    @SerializedName("continent")
    private String continent;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("regionName")
    private String regionName;

    @SerializedName("city")
    private String city;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public String getContinent() {
        return continent;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
