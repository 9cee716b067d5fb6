// Stand-in for the Maps SDK's IOnMapReadyCallback: how the host hands out the map delegate.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOnMapReadyCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapReadyCallback";

    void onMapReady(IGoogleMapDelegate map) throws RemoteException;

    /** Local Binder base; the host finds the callback through queryLocalInterface. */
    abstract class Stub extends Binder implements IOnMapReadyCallback {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
