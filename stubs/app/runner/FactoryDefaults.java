package app.runner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for the default of androidx ViewModelProvider.Factory.create(KClass, CreationExtras):
 * the same factory's create(Class, CreationExtras) with the Java class.
 */
public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    public static ViewModel create(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
