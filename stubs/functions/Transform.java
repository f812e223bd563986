package functions;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 under this name. */
public interface Transform extends Function2<Object, Object, Object> {
}
