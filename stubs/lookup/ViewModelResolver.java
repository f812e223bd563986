package lookup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Adapter for androidx ViewModelProvider(store, factory, extras): get(modelClass, key) =
 * get(key, class), the model class given as a Kotlin class reference or a java.lang.Class.
 */
public final class ViewModelResolver {
    public final ViewModelProvider provider;

    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel get(Object modelClass, String key) {
        return provider.get(key, javaClass(modelClass));
    }

    public static Class javaClass(Object modelClass) {
        if (modelClass instanceof Class) {
            return (Class) modelClass;
        }
        if (modelClass instanceof KClass) {
            return JvmClassMappingKt.getJavaClass((KClass) modelClass);
        }
        return ((ClassBasedDeclarationContainer) modelClass).getJClass();
    }
}
