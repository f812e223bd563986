/*
 * Carries the fragment manager's saved state across a Parcel; writeToParcel writes the eight
 * fields in one fixed order, which any reader of the parcel must follow field for field.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** {@link Parcelable} snapshot of the fragment manager's saved state. */
public final class FragmentManagerState implements Parcelable {
  public static final android.os.Parcelable.Creator<FragmentManagerState> CREATOR =
      new com.google.android.material.datepicker.d_2(14);
  public ArrayList activeNames;
  public ArrayList addedNames;
  public SavedBackStackEntry[] backStackEntries;
  public int backStackIndex;
  public String targetName;
  public ArrayList savedStateNames;
  public ArrayList backStackStates;
  public ArrayList savedStates;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeStringList(activeNames);
    parcel.writeStringList(addedNames);
    // writeTypedArray needs every element to be Parcelable, and the flags are passed on to each
    // element.
    parcel.writeTypedArray(backStackEntries, flags);
    parcel.writeInt(backStackIndex);
    parcel.writeString(targetName);
    parcel.writeStringList(savedStateNames);
    parcel.writeTypedList(backStackStates);
    parcel.writeTypedList(savedStates);
  }
}
