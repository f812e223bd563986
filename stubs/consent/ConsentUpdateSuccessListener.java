package consent;

/**
 * Stand-in for the callback run when the consent information is updated. The stand-in consent
 * information requires no form, so there is none to load or show.
 */
public final class ConsentUpdateSuccessListener {
    public ConsentUpdateSuccessListener(common.ConsentManager manager, Object extra) {
    }

    public final void onConsentInfoUpdateSuccess() {
    }
}
