package functions;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under this name. */
public interface ResultFunction extends Function1<Object, Object> {
}
