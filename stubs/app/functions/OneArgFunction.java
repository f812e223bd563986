package app.functions;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under this name (used by the library copies in app/reflect). */
public interface OneArgFunction extends Function1<Object, Object> {
}
