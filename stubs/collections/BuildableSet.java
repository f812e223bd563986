package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Compile-level stand-in for kotlin.collections.builders.SetBuilder as the Room copy in
 * RunnableTask uses it (backing = the elements). No job runs through it.
 */
public final class BuildableSet extends LinkedHashSet {
    public final Set backing = this;
}
