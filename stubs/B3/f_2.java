package B3;

import android.content.Context;

/**
 * Stand-in for the in-app review client: a is the review service, b the package name, c the
 * logger.
 */
public final class f_2 {
    public static final C3.f_2 c = new C3.f_2("ReviewService");

    public final C3.k_2 a = new C3.k_2();
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
    }
}
