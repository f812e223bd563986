package Y1;

import android.content.Context;

/**
 * Stand-in for the ads library's AdView (banner); it shows nothing.
 */
public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
