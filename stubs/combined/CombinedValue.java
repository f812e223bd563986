package combined;

import left.LeftValue;
import right.RightValue;

/** Compile-level stand-in for the value DispatchAdapter's library provide() builds from a pair; no job runs through it. */
public final class CombinedValue {
    public CombinedValue(LeftValue left, RightValue right) {
    }
}
