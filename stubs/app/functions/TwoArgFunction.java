package app.functions;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 under this name (used by the library copies in app/reflect). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
