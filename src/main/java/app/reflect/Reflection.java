/*
 * Chooses one ReflectionProvider at class load: it tries to instantiate the full Kotlin reflection
 * factory by name and falls back to a plain ReflectionProvider, so factory is set to a non-null
 * provider.
 */
package app.reflect;

public abstract class Reflection {
    public static final ReflectionProvider factory;

    static {
        ReflectionProvider provider = null;
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            // Only the four listed exceptions lead to the fallback; anything else thrown here
            // propagates out of class initialization.
            provider = (ReflectionProvider) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // no reflection support
        }

        if (provider == null) {
            provider = new ReflectionProvider();
        }

        factory = provider;
    }

    public static ClassDescriptor createKotlinClass(Class javaClass) {
        // Does not consult factory; every call wraps the class in a new ClassDescriptor.
        return new ClassDescriptor(javaClass);
    }
}
