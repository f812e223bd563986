package builders;

import collections.BuildableSet;

/** Compile-level stand-in for kotlin.collections.SetsKt.build(builder); no job runs through it. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /**
     * Returns the builder still mutable; Kotlin's build makes it read-only.
     */
    public static BuildableSet build(BuildableSet builder) {
        return builder;
    }
}
