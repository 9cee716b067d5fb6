// Stand-in for the Maps SDK's IGoogleMapDelegate: the map calls GoogleMap makes through
// GoogleMapDelegateProxy.
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.IMarkerDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

public interface IGoogleMapDelegate extends IInterface {
    /** Adds a marker (code 11). */
    IMarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    /** Sets the map click listener (code 28). */
    void setOnMapClickListener(IOnMapClickListener onMapClickListener) throws RemoteException;

    /** Animates the camera to a wrapped camera update (code 5). */
    void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /** Sets the map type (code 16). */
    void setMapType(int mapType) throws RemoteException;

    /** Turns the traffic layer on or off (code 18). */
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    /** Removes all markers (code 14). */
    void clear() throws RemoteException;

    /** Turns the my-location layer on or off (code 22). */
    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    /** The map type (code 15). */
    int getMapType() throws RemoteException;

    /** The UI settings (code 25). */
    IUiSettingsDelegate getUiSettings() throws RemoteException;
}
