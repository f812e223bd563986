/*
 * loadAd forwards to load, and load sets both fields to null. A request therefore also drops any
 * value placed there earlier by other code.
 */
package repository;

import android.content.Context;

import app.host.Showable;

/**
 * Holds the full-screen (interstitial) ad of the editor screens: interstitialAd / pending is the
 * loaded ad, if any; loadAd / load request one. No ad library is part of this build, so a request
 * gets no ad and both stay null.
 */
public final class ImageRepository {
    public j2.a_2 interstitialAd;
    public Showable pending;

    public ImageRepository(Context context) {
    }

    public final void loadAd() {
        load();
    }

    public final void load() {
        // No ad came: nothing is kept to show.
        interstitialAd = null;
        pending = null;
    }
}
