package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the () -> Unit callback type held by ListenerHolder. */
public interface ChangeCallback extends Function0<Unit> {
}
