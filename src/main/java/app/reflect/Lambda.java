/*
 * Base for lambdas that record their arity at construction and report it through arity(), with
 * toString built from the generic interface the concrete subclass declares.
 */
package app.reflect;

import java.io.Serializable;

public abstract class Lambda implements FunctionBase, Serializable {
    public final int arity;

    public Lambda(int i) {
        arity = i;
    }

    @Override
    public final int arity() {
        return arity;
    }

    @Override
    public final String toString() {
        // renders the implemented function interface without its package prefix
        String rendered = getClass().getGenericInterfaces()[0].toString();
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so
            // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>". The subclass must
            // declare an interface, or index 0 throws.
            rendered = rendered.substring(21);
        }
        KotlinIntrinsics.requireValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
