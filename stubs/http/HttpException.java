package http;

/**
 * Stand-in for retrofit2.HttpException over the bundled client's response; compile-level only.
 */
public final class HttpException extends RuntimeException {
    public final ServerResponse response;

    public HttpException(ServerResponse response) {
        super("HTTP error");
        this.response = response;
    }
}
