/*
 * isFunctionOfArity works out an object's arity from FunctionBase or the fixed-arity function
 * interfaces. checkFunctionArity turns a mismatch into a ClassCastException whose message names
 * the required function type.
 */
package app.reflect;

import app.function.FunctionMarker;
import app.functions.FourArgFunction;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.SixArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import app.strings.Concat;

/**
 * Checks that an object is a function of a given arity, throwing a ClassCastException otherwise.
 */
public abstract class TypeIntrinsics {
    public static void checkFunctionArity(int expectedArity, Object function) {
        // A null function always passes; only a non-null object with the wrong arity throws.
        if (function != null && !isFunctionOfArity(expectedArity, function)) {
            // For expectedArity 2 the required name is kotlin.jvm.functions.Function2, so the
            // message reads like "Foo cannot be cast to kotlin.jvm.functions.Function2".
            String requiredTypeName = Concat.concat("kotlin.jvm.functions.Function", expectedArity);
            String message = Concat.concat(function.getClass().getName(), " cannot be cast to ", requiredTypeName);
            ClassCastException exception = new ClassCastException(message);
            // Passes TypeIntrinsics' class name to trimStackTrace before throwing.
            KotlinIntrinsics.trimStackTrace(exception, TypeIntrinsics.class.getName());
            throw exception;
        }
    }

    @SuppressWarnings("BadInstanceof")
    public static boolean isFunctionOfArity(int expectedArity, Object function) {
        int functionArity; // -1 means not a function type
        // FunctionBase is tested first, so an object that reports its own arity is judged by that
        // value even if it also implements a fixed-arity interface.
        if (function instanceof FunctionBase) {
            functionArity = ((FunctionBase) function).arity();
        } else if (function instanceof NoArgFunction) {
            functionArity = 0;
        } else if (function instanceof OneArgFunction) {
            functionArity = 1;
        } else if (function instanceof TwoArgFunction) {
            functionArity = 2;
        } else if (function instanceof ThreeArgFunction) {
            functionArity = 3;
        } else if (function instanceof FourArgFunction) {
            functionArity = 4;
        } else if (function instanceof SixArgFunction) {
            functionArity = 6;
        } else {
            functionArity = -1;
        }

        // Both conditions must hold: an object implementing OneArgFunction but not FunctionMarker
        // yields false for arity 1.
        return function instanceof FunctionMarker && functionArity == expectedArity;
    }
}
