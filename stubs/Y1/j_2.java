package Y1;

import android.content.Context;

/**
 * Stand-in for the ads library's BaseAdView under its short name: a() loads a request.
 */
public class j_2 extends ads.BaseAdView {
    public j_2(Context context) {
        super(context);
    }

    public final void a(f_2 request) {
        loadAd(request);
    }
}
