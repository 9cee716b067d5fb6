// Stand-in for the Maps SDK's IUiSettingsDelegate proxy: sends the UI settings calls to the host.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.BaseProxy;
import com.google.android.gms.internal.maps.Codecs;

public final class UiSettingsDelegateProxy extends BaseProxy implements IUiSettingsDelegate {
    UiSettingsDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setZoomControlsEnabled(boolean zoomControlsEnabled) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, zoomControlsEnabled);
        transactAndReadExceptionReturnVoid(1, data);
    }
}
