// Stand-in for the Maps SDK's CameraUpdate: a camera move, wrapped for the map host.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    private final IObjectWrapper wrapper;

    CameraUpdate(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    IObjectWrapper getWrapper() {
        return wrapper;
    }
}
