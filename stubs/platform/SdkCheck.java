package platform;

import android.os.Build;

/**
 * Stand-in for androidx.core's BuildCompat-style check: isAtLeast compares the running API level.
 */
public final class SdkCheck {

    private SdkCheck() {
    }

    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
