package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the copied fragment manager's saved back-stack entry; no job runs through it. */
public final class SavedBackStackEntry implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
