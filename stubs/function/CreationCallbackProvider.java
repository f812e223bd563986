package function;

/**
 * Stand-in for the creation callback of an assisted view model (kotlin.jvm.functions.Function1).
 */
public interface CreationCallbackProvider {
    Object invoke(Object assistedFactory);
}
