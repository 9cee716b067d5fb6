package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the IGoogleMapDelegate interface; each method packs its arguments and sends a
 * numbered transaction, so the codes must match the remote side's numbering.
 */
public final class x extends b.c.a.a.e.e.a_2 implements b_2 {
    x(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final b.c.a.a.e.e.g a(com.google.android.gms.maps.model.MarkerOptions markerOptions) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, markerOptions);
        // The reply parcel replaces the request parcel here, so only the reply is recycled below.
        createParcel = a(11, createParcel);
        b.c.a.a.e.e.g asInterface = b.c.a.a.e.e.h.a(createParcel.readStrongBinder());
        createParcel.recycle();
        return asInterface;
    }

    @Override
    public final void a(j onCameraChangeListener) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, onCameraChangeListener);
        // Sent with b, which returns no reply parcel, so nothing is read back.
        b(28, createParcel);
    }

    @Override
    public final void b(com.google.android.gms.dynamic.IObjectWrapper objectWrapper) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, objectWrapper);
        b(5, createParcel);
    }

    @Override
    public final void c(int i) throws RemoteException {
        Parcel createParcel = k();
        createParcel.writeInt(i);
        b(16, createParcel);
    }

    @Override
    public final void c(boolean enabled) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, enabled);
        b(18, createParcel);
    }

    @Override
    public final void clear() throws RemoteException {
        b(14, k());
    }

    @Override
    public final void e(boolean enabled) throws RemoteException {
        Parcel createParcel = k();
        b.c.a.a.e.e.c_2.a(createParcel, enabled);
        b(22, createParcel);
    }

    @Override
    public final int g() throws RemoteException {
        // The transaction returns an int in the reply, which must be read before the parcel is
        // recycled.
        Parcel transactForResult = a(15, k());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final f h() throws RemoteException {
        Parcel transactForResult = a(25, k());
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        f delegate;
        // A null binder in the reply yields a null delegate instead of a proxy.
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            // If the binder lives in this process, its local object is used directly; otherwise a
            // remote proxy s wraps it.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (queryLocalInterface instanceof f) {
                delegate = (f) queryLocalInterface;
            } else {
                delegate = new s(readStrongBinder);
            }
        }
        transactForResult.recycle();
        return delegate;
    }
}
