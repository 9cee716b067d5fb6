// Stand-in for Play services' Parcel helpers: writes and reads the values a Binder call carries.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    /** Writes a flag (1 present, 0 null) and then the value itself. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the interface's Binder, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** Reads a value written by {@link #writeParcelable(Parcel, Parcelable)}. */
    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads a value written by {@link #writeBoolean(Parcel, boolean)}. */
    public static boolean createBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
