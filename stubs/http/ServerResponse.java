package http;

/**
 * Stand-in for a bundled HTTP client's response (retrofit2.Response): raw is the HTTP response,
 * body the converted body. Compile-level only, no job runs through it.
 */
public final class ServerResponse {
    public okhttp3.Response raw;
    public Object body;
}
