/*
 * Rewrites each outgoing request with the API key header before passing it down the chain.
 */
package app.setup;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key from the native library to every request of the shared HTTP client.
 */
public final class ApiKeyInterceptor implements Interceptor {
    public static final String HEADER = "X-Api-Key";

    public final String apiKey;

    public ApiKeyInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header replaces any X-Api-Key value the request already had rather than adding a second
        // one.
        Request request = chain.request().newBuilder().header(HEADER, apiKey).build();
        return chain.proceed(request);
    }
}
