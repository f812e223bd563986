package consent;

/**
 * Stand-in for the consent library's FormError: an error code and message.
 */
public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
