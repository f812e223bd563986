package app.functions;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under this name (used by the library copies in app/reflect). */
public interface NoArgFunction extends Function0<Object> {
}
