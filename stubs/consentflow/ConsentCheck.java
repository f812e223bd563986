package consentflow;

import android.app.Activity;

import common.ConsentManager;

/**
 * Stand-in for the consent check that shows a loaded form for the host; no job runs through it, as
 * no form is ever loaded.
 */
public final class ConsentCheck {
    public ConsentManager manager;
    public Activity host;
}
