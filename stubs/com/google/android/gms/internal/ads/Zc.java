package com.google.android.gms.internal.ads;

import app.http.HttpClient;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.Retrofit.Builder under a shared short name (kind 2): b sets the base URL,
 * y is the converter-factory list, w the HTTP client, and c builds the real Retrofit. Its other
 * role (an image loader's reference-queue cleaner: y the queue, e the cleanup) is compile-level
 * only; no job runs through it.
 */
public final class Zc {
    public Object y;
    public Object w;
    public String baseUrl;

    public Zc(int kind) {
        this.y = new ArrayList();
    }

    public Zc b(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiClient c() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (w != null) {
            builder.client(((HttpClient) w).real);
        }
        for (Object factory : (List) y) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        return new ApiClient(builder.build());
    }

    public void e(Object reference) {
    }
}
