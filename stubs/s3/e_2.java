package s3;

import android.os.Looper;

/**
 * One name with two roles: the stand-in for the consent request parameters (built with kind 4 by
 * MemesActivity) and the main-thread check that analytics code calls as p().
 */
public final class e_2 {
    public e_2(int kind) {
    }

    public static boolean p() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
