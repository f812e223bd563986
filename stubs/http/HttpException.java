package http;

/**
 * Stand-in for retrofit2.HttpException over the bundled client's response; compile-level only.
 */
public final class HttpException extends RuntimeException {
    public HttpException(ServerResponse response) {
        // Fixed text; retrofit's message carries code and reason.
        super("HTTP error");
    }
}
