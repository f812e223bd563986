package jvminternal;

import java.util.Collection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Adapter for a kotlin.reflect.KClass (the real ClassReference is final): qualifiedName as a
 * method; getJClass gives the Java class to the view-model lookup.
 */
public final class ClassRef implements ClassBasedDeclarationContainer {
    public final KClass kClass;

    public ClassRef(KClass kClass) {
        this.kClass = kClass;
    }

    public String qualifiedName() {
        return kClass.getQualifiedName();
    }

    @Override
    public Class<?> getJClass() {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    @Override
    public Collection getMembers() {
        return kClass.getMembers();
    }
}
