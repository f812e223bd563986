package app.functions;

import kotlin.jvm.functions.Function6;

/** Stand-in for kotlin.jvm.functions.Function6 under this name (used by the library copies in app/reflect). */
public interface SixArgFunction extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
