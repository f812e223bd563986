package jvminternal;

import kotlin.reflect.KClass;

/**
 * The KClass adapter S5.d_2 under the name the sticker list uses, with qualifiedName as a method.
 */
public final class ClassRef extends S5.d_2 {
    public ClassRef(KClass kClass) {
        super(kClass);
    }

    public String qualifiedName() {
        return b();
    }
}
