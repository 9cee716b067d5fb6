// Stand-in for the Maps SDK's BitmapDescriptor: a marker image, here a drawable resource id.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the Maps SDK's wrapped remote object, this stub holds just a resource id.
 */
public final class BitmapDescriptor implements Parcelable {
    public static final Creator<BitmapDescriptor> CREATOR = new Creator<BitmapDescriptor>() {
        @Override
        public BitmapDescriptor createFromParcel(Parcel in) {
            return new BitmapDescriptor(in.readInt());
        }

        @Override
        public BitmapDescriptor[] newArray(int size) {
            return new BitmapDescriptor[size];
        }
    };

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourceId);
    }
}
