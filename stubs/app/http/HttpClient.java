package app.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for okhttp3.OkHttpClient: the real client built from the given builder. When the
 * system property "maker.backend.url" is set (by the backend stand-in), requests to the
 * placeholder hosts (*.example) go to that address instead, with the same path and query.
 */
public final class HttpClient {
    public static final String BACKEND_PROPERTY = "maker.backend.url";

    public final OkHttpClient real;

    public HttpClient(HttpClientBuilder builder) {
        // Unlike a plain OkHttpClient, this appends an interceptor that sends *.example requests
        // to the maker.backend.url address.
        this.real = builder.real.addInterceptor(chain -> chain.proceed(redirect(chain.request()))).build();
    }

    static Request redirect(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        HttpUrl url = request.url();
        if (backend == null || !url.host().endsWith(".example")) {
            return request;
        }
        HttpUrl target = HttpUrl.get(backend);
        return request.newBuilder()
                .url(url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                .build();
    }
}
