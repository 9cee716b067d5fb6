// Stand-in for the Maps SDK's GoogleMap: the app's handle on a map; every call goes through the
// map delegate to the map host.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.a.b_2;
import com.google.android.gms.maps.a.j;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final b_2 delegate;

    public GoogleMap(b_2 delegate) {
        this.delegate = delegate;
    }

    public void clear() {
        try {
            delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void addMarker(MarkerOptions options) {
        try {
            delegate.a(options);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void animateCamera(CameraUpdate update) {
        try {
            delegate.b(update.getWrapper());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setMapType(int type) {
        try {
            delegate.c(type);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public int getMapType() {
        try {
            return delegate.g();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        try {
            delegate.e(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        try {
            delegate.c(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public UiSettings getUiSettings() {
        try {
            return new UiSettings(delegate.h());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets the listener for taps on the map; null removes it. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        try {
            delegate.a(listener == null ? null : new j.Stub() {
                @Override
                public void a(LatLng point) {
                    listener.onMapClick(point);
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
