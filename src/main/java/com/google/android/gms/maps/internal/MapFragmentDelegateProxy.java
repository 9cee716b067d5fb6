/*
 * Client side of the map fragment delegate: each fragment lifecycle call is forwarded to the
 * remote Binder as a numbered transaction. Wrapped objects are written as strong binders, while
 * Bundles and options are written with a presence flag. Methods without arguments send only the
 * interface token. onCreateView and onSaveInstanceState read a reply and recycle it themselves,
 * and the others leave both parcels to the void helper. getMapAsync returns nothing; the map comes
 * back later through the callback it registers.
 */
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.Codecs;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends BaseProxy implements IMapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        // Written in the order inflater, container, saved state; the receiver reads them in that
        // order, so swapping any two shifts every field after them.
        Codecs.writeStrongInterface(createParcel, objectWrapper);
        Codecs.writeStrongInterface(createParcel, objectWrapper2);
        Codecs.writeParcelable(createParcel, bundle);
        createParcel = transactAndReadException(4, createParcel);
        // A null binder in the reply gives a null wrapper.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(createParcel.readStrongBinder());
        createParcel.recycle();
        return asInterface;
    }

    @Override
    public final void onStart() throws RemoteException {
        // Codes are fixed per method by the interface, not by lifecycle order: onStart is 15 while
        // onCreate is 3.
        transactAndReadExceptionReturnVoid(15, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(createParcel, bundle);
        Parcel transactForResult = transactAndReadException(10, createParcel);
        // The reply starts with a presence flag; only a nonzero flag means saved state follows,
        // which is read into the caller's bundle in place. A reply of 0 leaves outState as it was.
        if (transactForResult.readInt() != 0) {
            bundle.readFromParcel(transactForResult);
        }
        transactForResult.recycle();
    }

    @Override
    public final void onInflate(IObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(createParcel, objectWrapper);
        // The options use the same flag-then-value layout as the bundle that follows.
        Codecs.writeParcelable(createParcel, googleMapOptions);
        Codecs.writeParcelable(createParcel, bundle);
        transactAndReadExceptionReturnVoid(2, createParcel);
    }

    @Override
    public final void getMapAsync(IOnMapReadyCallback onMapReadyListener) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        // Only the callback's binder crosses over; the receiver finds the callback object again
        // through queryLocalInterface.
        Codecs.writeStrongInterface(createParcel, onMapReadyListener);
        transactAndReadExceptionReturnVoid(12, createParcel);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactAndReadExceptionReturnVoid(16, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(createParcel, bundle);
        transactAndReadExceptionReturnVoid(3, createParcel);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken());
    }
}
