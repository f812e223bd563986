package app.http;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp3.OkHttpClient: the real client built from the given builder.
 */
public final class HttpClient {
    public final OkHttpClient real;

    public HttpClient(HttpClientBuilder builder) {
        this.real = builder.real.build();
    }
}
