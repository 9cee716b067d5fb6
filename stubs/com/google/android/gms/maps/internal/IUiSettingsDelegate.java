// Stand-in for the Maps SDK's IUiSettingsDelegate: the UI settings calls UiSettings makes.
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUiSettingsDelegate extends IInterface {
    /** Shows or hides the zoom controls (code 1). */
    void setZoomControlsEnabled(boolean zoomControlsEnabled) throws RemoteException;
}
