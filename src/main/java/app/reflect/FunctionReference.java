/*
 * Reference to a named function with a fixed arity, built on CallableReference. computeReflected
 * returns the reference itself, so equality, hashing and text fall back to the stored name,
 * signature, receiver and owner instead of a separate reflection object.
 */
package app.reflect;

import app.callable.ReflectedCallable;
import app.function.FunctionMarker;
import app.text.StringHelper;

public abstract class FunctionReference extends CallableReference implements FunctionBase,
        ReflectedCallable, FunctionMarker {
    public final int arity;
    public final int flags;

    /**
     * Shorthand for a reference with no bound receiver; NoReceiver.NO_RECEIVER fills that slot.
     */
    public FunctionReference(
            int arity,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        this(arity, NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReference(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        // Only bit 0 of flags is read: an odd value marks the owner as top-level.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public final int arity() {
        return arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReference) {
            FunctionReference other = (FunctionReference) obj;
            // References match on name, signature, flags, arity, receiver and owner. Owners are
            // compared as getOwner builds them, so a top-level owner compares by its wrapped
            // Class.
            return name.equals(other.name)
                    && signature.equals(other.signature)
                    && flags == other.flags
                    && arity == other.arity
                    && KotlinIntrinsics.areEqual(receiver, other.receiver)
                    && getOwner().equals(other.getOwner());
        } else if (obj instanceof ReflectedCallable) {
            // Any other ReflectedCallable is compared against the cached reflection object, which
            // here is this reference, so the other object's own equals decides.
            if (reflected == null) {
                reflected = computeReflected();
            }
            return obj.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // Mixes the owner's hash times 31 with the name, then adds the signature's hash; arity,
        // receiver and flags play no part in it.
        int hash = StringHelper.mixHash(getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        // Because computeReflected returns this, the text comes from the name: "<init>" yields the
        // constructor message, and any other name yields the function message.
        return reflected != this ? reflected.toString() :
                "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : StringHelper.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
