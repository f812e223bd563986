package F5;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under its short name: a is Unit.INSTANCE. */
public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
