// Stand-in for the Maps SDK's UiSettings: the map's UI switches, set through the UI settings delegate.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public final class UiSettings {
    private final IUiSettingsDelegate delegate;

    UiSettings(IUiSettingsDelegate delegate) {
        this.delegate = delegate;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        try {
            delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
