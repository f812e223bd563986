package consent;

/**
 * Stand-in for the callback run when the consent information update fails; the stand-in update
 * never fails.
 */
public final class ConsentUpdateFailureListener {
    public final Object extra;

    public ConsentUpdateFailureListener(Object extra) {
        this.extra = extra;
    }

    public final void onConsentInfoUpdateFailure(FormError error) {
    }
}
