package M2;

import android.app.Activity;

import consent.ConsentUpdateFailureListener;
import consent.ConsentUpdateSuccessListener;

/**
 * Stand-in for the consent library's consent-information update request (kind 0): no consent form
 * is required, so the update succeeds at once.
 */
public final class P_2 implements Runnable {
    public final ConsentUpdateSuccessListener onSuccess;

    public P_2(h_2 requests, Activity activity, s3.e_2 parameters, ConsentUpdateSuccessListener onSuccess,
            ConsentUpdateFailureListener onFailure, int kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
