package com.valmenix.maker.retrofit.util;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * This file has all the constants that are being used in [retrofit] directory.
 */
public final class ConstantsKt {

    /**
     * This is used to get data from all Countries
     */
    public static final String GLOBAL_COUNTRY_CODE = "zg";
    /**
     * This is the pagination page size for Memes
     */
    public static final int MEME_PAGINATION_PAGE_SIZE = 100;
    /**
     * supported countries code of Memes and its translation
     */
    private static final Map<String,String> SUPPORTED_MEMES_COUNTRY = MapsKt.mapOf(new Pair<>("pk", "Pakistan"),new Pair<>("in", "India"),new Pair<>("us", "USA Specials"));

    /**
     * Returns the same map instance on every call. Keys are lowercase country codes and values are
     * display labels; the global code is not a key.
     */
    public static final Map<String,String> getSUPPORTED_MEMES_COUNTRY() {
        return SUPPORTED_MEMES_COUNTRY;
    }
}
