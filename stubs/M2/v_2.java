package M2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent library's threading holder: a, the main-thread handler; b, the
 * background executor.
 */
public final class v_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final u_2 b = new u_2();

    private v_2() {
    }
}
