/*
 * Lets Kotlin function objects be registered as LiveData observers.
 */
package app.memes;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** Observer that forwards each value to a function and compares by that function. */
public final class ListObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ListObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        // Two wrappers around the same function compare equal. LiveData therefore treats them as
        // one observer: a second observe with the same owner is ignored, and one with a different
        // owner throws.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            same = function.equals(((FunctionAdapter) other).getFunctionDelegate());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        // Hashed by the function, consistent with equals.
        return function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }
}
