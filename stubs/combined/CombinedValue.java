package combined;

import left.LeftValue;
import right.RightValue;

/** Compile-level stand-in for the value DispatchAdapter's library provide() builds from a pair; no job runs through it. */
public final class CombinedValue {
    public final LeftValue left;
    public final RightValue right;

    public CombinedValue(LeftValue left, RightValue right) {
        this.left = left;
        this.right = right;
    }
}
