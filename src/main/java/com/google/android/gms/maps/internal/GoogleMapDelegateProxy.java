/*
 * Client side of the map delegate Binder interface: each method writes the interface token and its
 * arguments into a request Parcel, sends it under a fixed transaction code, and reads any result
 * from the reply. Calls without a result go through transactAndReadExceptionReturnVoid, which
 * recycles both parcels. Calls with a result use transactAndReadException, which recycles only the
 * request, so those methods recycle the reply themselves after reading it. An exception written
 * into the reply is rethrown by readException before any result is read.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.Codecs;
import com.google.android.gms.internal.maps.IMarkerDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMapDelegateProxy extends BaseProxy implements IGoogleMapDelegate {
    GoogleMapDelegateProxy(IBinder iBinder) {
        // This descriptor heads every request as the interface token and must equal the one the
        // receiving Binder checks with enforceInterface, or the call is rejected.
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final IMarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        // Written as a presence flag (1, or 0 for null) followed by the options, matching what the
        // receiver reads back with createParcelable.
        Codecs.writeParcelable(createParcel, markerOptions);
        createParcel = transactAndReadException(11, createParcel);
        // A null binder in the reply gives a null marker delegate.
        IMarkerDelegate asInterface = IMarkerDelegate.Stub.asInterface(createParcel.readStrongBinder());
        createParcel.recycle();
        return asInterface;
    }

    @Override
    public final void setOnMapClickListener(IOnMapClickListener onMapClickListener) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(createParcel, onMapClickListener);
        // Sent with transactAndReadExceptionReturnVoid, which returns no reply parcel, so nothing is
        // read back.
        transactAndReadExceptionReturnVoid(28, createParcel);
    }

    @Override
    public final void animateCamera(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(createParcel, objectWrapper);
        transactAndReadExceptionReturnVoid(5, createParcel);
    }

    @Override
    public final void setMapType(int mapType) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        // Sent as a raw int, so getMapType (code 15) returns the same number unchanged.
        createParcel.writeInt(mapType);
        transactAndReadExceptionReturnVoid(16, createParcel);
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        // Booleans travel as int 1 or 0.
        Codecs.writeBoolean(createParcel, enabled);
        transactAndReadExceptionReturnVoid(18, createParcel);
    }

    @Override
    public final void clear() throws RemoteException {
        // No arguments: the request carries only the interface token.
        transactAndReadExceptionReturnVoid(14, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel createParcel = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(createParcel, enabled);
        transactAndReadExceptionReturnVoid(22, createParcel);
    }

    @Override
    public final int getMapType() throws RemoteException {
        Parcel transactForResult = transactAndReadException(15, obtainAndWriteInterfaceToken());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final IUiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel transactForResult = transactAndReadException(25, obtainAndWriteInterfaceToken());
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        IUiSettingsDelegate delegate;
        if (readStrongBinder == null) {
            // A reply with a null binder gives a null delegate instead of a proxy.
            delegate = null;
        } else {
            // If the binder lives in this process, its local object is used directly; otherwise a
            // remote proxy UiSettingsDelegateProxy wraps it.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (queryLocalInterface instanceof IUiSettingsDelegate) {
                delegate = (IUiSettingsDelegate) queryLocalInterface;
            } else {
                delegate = new UiSettingsDelegateProxy(readStrongBinder);
            }
        }
        // Recycled only after the binder has been read, because the reply belongs to this method.
        transactForResult.recycle();
        return delegate;
    }
}
