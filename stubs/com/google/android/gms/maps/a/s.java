// Stand-in for the Maps SDK's IUiSettingsDelegate proxy: sends the UI settings calls to the host.
package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class s extends b.c.a.a.e.e.a_2 implements f {
    s(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void a(boolean zoomControlsEnabled) throws RemoteException {
        Parcel data = k();
        b.c.a.a.e.e.c_2.a(data, zoomControlsEnabled);
        b(1, data);
    }
}
