package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Material Parcelable.Creator shared by several parcelables (chosen by kind); the
 * one the tree names reads nothing back. No job runs through it.
 */
public final class d_2 implements Parcelable.Creator {
    public d_2(int kind) {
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
