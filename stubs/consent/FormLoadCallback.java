package consent;

/**
 * Stand-in for the consent library's form-load callback; no job runs through it.
 */
public interface FormLoadCallback {
    void onFailure(FormError error);
}
