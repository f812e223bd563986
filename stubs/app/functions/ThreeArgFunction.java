package app.functions;

import kotlin.jvm.functions.Function3;

/** Stand-in for kotlin.jvm.functions.Function3 under this name (used by the library copies in app/reflect). */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
