package consent;

/**
 * Stand-in for the callback run when the consent information is updated. The stand-in consent
 * information requires no form, so there is none to load or show.
 */
public final class ConsentUpdateSuccessListener {
    public final ads.ConsentManager manager;
    public final Object extra;

    public ConsentUpdateSuccessListener(ads.ConsentManager manager, Object extra) {
        this.manager = manager;
        this.extra = extra;
    }

    public final void onConsentInfoUpdateSuccess() {
    }
}
