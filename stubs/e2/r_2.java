package e2;

import com.google.android.gms.internal.ads.o7;

/**
 * Stand-in for the ads flag reader reached as r_2.d.c: a() reads a flag as its default.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final r_2 c = this;

    public final Object a(o7 flag) {
        return flag.defaultValue;
    }
}
