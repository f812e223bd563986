package Y1;

import android.content.Context;

/**
 * Stand-in for the ads library's AdSize; a() gives the anchored adaptive banner size for a width in
 * dp (50 dp high here).
 */
public final class g_2 {
    public g_2(int width, int height) {
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
