// Stand-in for the Maps SDK's IOnMapClickListener: how the host reports a tap on the map.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface IOnMapClickListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapClickListener";

    void onMapClick(LatLng point) throws RemoteException;

    /** Local Binder base; the host finds the listener through queryLocalInterface. */
    abstract class Stub extends Binder implements IOnMapClickListener {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
