package A0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a library Parcelable.Creator shared by several parcelables (chosen by kind); the
 * one the tree names reads nothing back. No job runs through it.
 */
public final class B_2 implements Parcelable.Creator {
    /**
     * kind is ignored here, though the library creator picks its parcelable by it.
     */
    public B_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
