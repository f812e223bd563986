package S5;

import kotlin.jvm.internal.Reflection;

/** Adapter for kotlin.jvm.internal.Reflection: a = getOrCreateKotlinClass. */
public final class r_2 {
    private r_2() {
    }

    public static d_2 a(Class javaClass) {
        return new d_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
