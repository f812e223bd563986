package http;

/**
 * Stand-in for a bundled HTTP client's callback (retrofit2.Callback); compile-level only.
 */
public interface ResponseCallback {
    void onResponse(RequestCall call, ServerResponse response);

    void onFailure(RequestCall call, Throwable throwable);
}
