package consent;

/**
 * Stand-in for the consent library's FormError: an error code and message.
 */
public final class FormError {
    /**
     * Drops both; UMP's FormError keeps them for getErrorCode and getMessage.
     */
    public FormError(int code, String message) {
    }
}
