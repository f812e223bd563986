package app.http;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp3.OkHttpClient.Builder: interceptors is the real builder's live list.
 */
public final class HttpClientBuilder {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    public final List interceptors = real.interceptors();
}
