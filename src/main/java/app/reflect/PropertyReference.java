/*
 * Base for property references that lazily resolve and cache their reflection object in the
 * inherited reflected field. Equality, hashing and text use the owner, name, signature and
 * receiver, and turn to the reflection object only when it differs from this reference or when
 * comparing with another ReflectedProperty.
 */
package app.reflect;

import app.callable.ReflectedCallable;
import app.callable.ReflectedProperty;
import app.strings.Concat;
import app.text.StringHelper;

public abstract class PropertyReference extends CallableReference implements ReflectedProperty {
    /**
     * This constructor always sets it to false, so getReflected always takes the caching path.
     */
    public final boolean javaSynthetic;
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.javaSynthetic = false;
    }

    /**
     * Calls computeReflected once and stores the result in reflected; later calls return the
     * stored object without recomputing.
     */
    public final ReflectedCallable getReflected() {
        if (javaSynthetic) {
            return this;
        }
        else {
            ReflectedCallable r = reflected;
            if (r == null) {
                r = computeReflected();
                reflected = r;
                return r;
            }
            else {
                return r;
            }
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference)other;
            // Owners are compared through freshly built getOwner objects, so equality relies on
            // those owner types' equals.
            return getOwner().equals(that.getOwner())
                    && name.equals(that.name)
                    && signature.equals(that.signature)
                    && KotlinIntrinsics.areEqual(receiver, that.receiver);
        }
        if (other instanceof ReflectedProperty) {
            // For a ReflectedProperty that is not a PropertyReference, the other object's equals
            // is asked whether it matches this reference's reflection object.
            return other.equals(getReflected());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = StringHelper.mixHash(getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        else {
            // With no separate reflection object, the text is "property ", then the name, then a
            // fixed suffix.
            return Concat.finish(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }
}
