package j2;

import android.app.Activity;

/**
 * Stand-in for the ads library's InterstitialAd; none is ever loaded, so b() (show) is never
 * reached.
 */
public abstract class a_2 {
    public abstract void b(Activity activity);
}
