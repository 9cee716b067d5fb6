package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder proxy for IMapFragmentDelegate; the transaction codes here follow the remote interface's
 * numbering and must not be reordered.
 */
public final class y extends b.c.a.a.e.e.a_2 implements c_2 {
    y(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper a(com.google.android.gms.dynamic.IObjectWrapper objectWrapper, com.google.android.gms.dynamic.IObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, objectWrapper);
        b.c.a.a.e.e.c_2.a(createParcel, objectWrapper2);
        b.c.a.a.e.e.c_2.a(createParcel, bundle);
        // The reply parcel replaces the request; the returned wrapper is read from its strong
        // binder.
        createParcel = a(4, createParcel);
        com.google.android.gms.dynamic.IObjectWrapper asInterface = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(createParcel.readStrongBinder());
        createParcel.recycle();
        return asInterface;
    }

    @Override
    public final void a() throws RemoteException {
        b(15, k());
    }

    @Override
    public final void a(Bundle bundle) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, bundle);
        // The remote side may write state back into the caller's bundle.
        Parcel transactForResult = a(10, createParcel);
        // A leading nonzero int flags that a bundle follows; zero leaves the caller's bundle
        // unchanged, and a null bundle with a nonzero flag would throw here.
        if (transactForResult.readInt() != 0) {
            bundle.readFromParcel(transactForResult);
        }
        transactForResult.recycle();
    }

    @Override
    public final void a(com.google.android.gms.dynamic.IObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, objectWrapper);
        b.c.a.a.e.e.c_2.a(createParcel, googleMapOptions);
        b.c.a.a.e.e.c_2.a(createParcel, bundle);
        // Options and saved state are sent in this fixed order: wrapper, options, bundle.
        b(2, createParcel);
    }

    @Override
    public final void a(l onMapReadyListener) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, onMapReadyListener);
        b(12, createParcel);
    }

    @Override
    public final void b() throws RemoteException {
        b(16, k());
    }

    @Override
    public final void b(Bundle bundle) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, bundle);
        b(3, createParcel);
    }

    @Override
    public final void c() throws RemoteException {
        b(5, k());
    }

    @Override
    public final void d() throws RemoteException {
        b(6, k());
    }

    @Override
    public final void e() throws RemoteException {
        b(7, k());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        b(8, k());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        b(9, k());
    }
}
