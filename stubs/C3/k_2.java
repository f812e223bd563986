package C3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Core review service connection: requests are posted to a() and answered
 * there, without a Play Store.
 */
public final class k_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler a() {
        return handler;
    }
}
