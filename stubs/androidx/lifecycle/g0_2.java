package androidx.lifecycle;

import extras.CreationExtras;

/**
 * Adapter for androidx ViewModelProvider.Factory under its short name: b = create(Class),
 * j = create(Class, CreationExtras), n = create(KClass, CreationExtras). The real create methods
 * run through b and j, so a factory written against either set of names works.
 */
public interface g0_2 extends ViewModelProvider.Factory {

    default ViewModel b(Class modelClass) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    default ViewModel j(Class modelClass, CreationExtras extras) {
        return b(modelClass);
    }

    default ViewModel n(reflect.KClass kClass, CreationExtras extras) {
        // The real create(KClass, CreationExtras) defaults to create(Class, CreationExtras); here
        // n throws instead.
        throw new UnsupportedOperationException("create(KClass) goes through j(Class, CreationExtras)");
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return (T) j(modelClass, CreationExtras.of(extras));
    }

    /** The real factory seen under this name. */
    static g0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof g0_2) {
            return (g0_2) factory;
        }
        return new g0_2() {
            @Override
            public ViewModel b(Class modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public ViewModel j(Class modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
