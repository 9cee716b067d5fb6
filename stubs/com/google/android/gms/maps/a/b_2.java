// Stand-in for the Maps SDK's IGoogleMapDelegate: the map calls GoogleMap makes through the proxy x.
package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.MarkerOptions;

public interface b_2 extends IInterface {
    /** Adds a marker (code 11). */
    b.c.a.a.e.e.g a(MarkerOptions markerOptions) throws RemoteException;

    /** Sets the map click listener (code 28). */
    void a(j onMapClickListener) throws RemoteException;

    /** Animates the camera to a wrapped camera update (code 5). */
    void b(IObjectWrapper cameraUpdate) throws RemoteException;

    /** Sets the map type (code 16). */
    void c(int mapType) throws RemoteException;

    /** Turns the traffic layer on or off (code 18). */
    void c(boolean enabled) throws RemoteException;

    /** Removes all markers (code 14). */
    void clear() throws RemoteException;

    /** Turns the my-location layer on or off (code 22). */
    void e(boolean enabled) throws RemoteException;

    /** The map type (code 15). */
    int g() throws RemoteException;

    /** The UI settings (code 25). */
    f h() throws RemoteException;
}
