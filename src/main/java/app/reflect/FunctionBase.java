package app.reflect;

import app.function.FunctionMarker;

/**
 * A function that knows how many arguments it takes.
 */
public interface FunctionBase extends FunctionMarker {
    /**
     * @return the arity of this function, i.e. the number of arguments it takes.
     */
    int arity();
}
