// Stand-in for the Maps SDK's GoogleMap: the app's handle on a map; every call goes through the
// map delegate to the map host.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IOnMapClickListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final IGoogleMapDelegate delegate;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    public void clear() {
        try {
            delegate.clear();
        } catch (RemoteException e) {
            // A failed remote call is wrapped in a plain RuntimeException here, while the Maps SDK
            // throws its RuntimeRemoteException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing here, whereas the Maps SDK's addMarker returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        try {
            delegate.addMarker(options);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void animateCamera(CameraUpdate update) {
        try {
            delegate.animateCamera(update.getWrapper());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setMapType(int type) {
        try {
            delegate.setMapType(type);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public int getMapType() {
        try {
            return delegate.getMapType();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        try {
            delegate.setMyLocationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        try {
            delegate.setTrafficEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public UiSettings getUiSettings() {
        try {
            return new UiSettings(delegate.getUiSettings());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets the listener for taps on the map; null removes it. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        try {
            delegate.setOnMapClickListener(listener == null ? null : new IOnMapClickListener.Stub() {
                @Override
                public void onMapClick(LatLng point) {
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
