// Stand-in for the Maps SDK's IMapFragmentDelegate: the fragment calls SupportMapFragment makes
// through the proxy y.
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface c_2 extends IInterface {
    /** onCreateView (code 4): returns the wrapped map view. */
    IObjectWrapper a(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    /** onStart (code 15). */
    void a() throws RemoteException;

    /** onSaveInstanceState (code 10). */
    void a(Bundle outState) throws RemoteException;

    /** onInflate (code 2). */
    void a(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    /** getMapAsync (code 12). */
    void a(l callback) throws RemoteException;

    /** onStop (code 16). */
    void b() throws RemoteException;

    /** onCreate (code 3). */
    void b(Bundle savedInstanceState) throws RemoteException;

    /** onDestroyView (code 5). */
    void c() throws RemoteException;

    /** onPause (code 6). */
    void d() throws RemoteException;

    /** onResume (code 7). */
    void e() throws RemoteException;

    /** onDestroy (code 8). */
    void onDestroy() throws RemoteException;

    /** onLowMemory (code 9). */
    void onLowMemory() throws RemoteException;
}
