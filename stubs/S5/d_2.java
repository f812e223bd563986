package S5;

import java.util.Collection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Adapter for a kotlin.reflect.KClass (the real ClassReference is final): b = qualifiedName;
 * getJClass gives the Java class to the view-model lookup.
 */
public class d_2 implements ClassBasedDeclarationContainer {
    public final KClass kClass;

    public d_2(KClass kClass) {
        this.kClass = kClass;
    }

    public String b() {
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
