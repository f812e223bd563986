package H2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import app.manager.ActivityComponentEntry;

import entry.EntryPointAccessor;

/**
 * Stand-in for two library helpers under one short name: k is Hilt's
 * DefaultViewModelFactories.getActivityFactory (the activity's default factory wrapped so the graph
 * builds its own view models); E, y, J and H are the safe-parcel writer's begin-header,
 * write-parcelable, write-header and finish-header.
 */
public final class g_2 {

    private g_2() {
    }

    public static g0_2 k(Object activity, ViewModelProvider.Factory delegate) {
        ActivityComponentEntry entry = (ActivityComponentEntry) EntryPointAccessor.get(ActivityComponentEntry.class, activity);
        return entry.createViewModelFactory().fromActivity(delegate);
    }

    public static int E(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void H(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void J(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | size << 16);
        }
    }

    public static void y(Parcel parcel, int id, Parcelable value, int flags) {
        // A null value always writes nothing here; the library's writer takes one more flag and,
        // when it is set, writes an empty header for null.
        if (value == null) {
            return;
        }
        int start = E(parcel, id);
        value.writeToParcel(parcel, flags);
        H(parcel, start);
    }
}
