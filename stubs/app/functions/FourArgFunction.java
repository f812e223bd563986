package app.functions;

import kotlin.jvm.functions.Function4;

/** Stand-in for kotlin.jvm.functions.Function4 under this name (used by the library copies in app/reflect). */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
