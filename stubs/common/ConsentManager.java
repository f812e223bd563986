package common;

import android.app.Activity;

import consent.ConsentInfo;

/**
 * Stand-in for the consent helper: holds the consent information; no consent form is required, so
 * there is never one to show.
 */
public class ConsentManager {
    public ConsentInfo consentInformation;

    public ConsentManager(Activity activity) {
    }

    public final void showConsentForm(Activity host) {
    }
}
