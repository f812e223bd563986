package app.reflect;

import app.callable.ReflectedCallable;

import java.io.Serializable;

/**
 * Base for references to a named function or property. It keeps the receiver, owner class, name,
 * JVM signature and a top-level flag, and leaves computeReflected to subclasses.
 */
public abstract class CallableReference implements ReflectedCallable, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /**
     * Transient cache of computeReflected's result, filled lazily by subclasses; after
     * deserialization it is null again and gets recomputed.
     */
    public transient ReflectedCallable reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }
    /**
     * Computes the reflection object for this reference.
     */
    public abstract ReflectedCallable computeReflected();

    /**
     * Builds a new owner object on each call: a ClassReference for top-level owners, otherwise the
     * ClassDescriptor from Reflection.createKotlinClass.
     */
    public final ReflectedClass getOwner() {
        ReflectedClass ownerClass;
        if (isTopLevel) {
            ownerClass = new ClassReference(owner);
        } else {
            ownerClass = Reflection.createKotlinClass(owner);
        }
        return ownerClass;
    }


}
