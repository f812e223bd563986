package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import extras.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Stand-in for the default of androidx ViewModelProvider.Factory.create(KClass, CreationExtras)
 * under the short factory names: the same factory's j(Class, CreationExtras) with the Java class.
 */
public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    public static ViewModel create(g0_2 factory, reflect.KClass modelClass, CreationExtras extras) {
        return factory.j(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
