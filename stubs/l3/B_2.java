package l3;

import android.view.View;

/** Stand-in for the library helper that tells whether a view is laid out right to left. */
public final class B_2 {
    public static boolean f(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
