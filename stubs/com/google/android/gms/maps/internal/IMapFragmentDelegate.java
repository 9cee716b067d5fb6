// Stand-in for the Maps SDK's IMapFragmentDelegate: the fragment calls SupportMapFragment makes
// through MapFragmentDelegateProxy.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface IMapFragmentDelegate extends IInterface {
    /** onCreateView (code 4): returns the wrapped map view. */
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    /** onStart (code 15). */
    void onStart() throws RemoteException;

    /** onSaveInstanceState (code 10). */
    void onSaveInstanceState(Bundle outState) throws RemoteException;

    /** onInflate (code 2). */
    void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    /** getMapAsync (code 12). */
    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;

    /** onStop (code 16). */
    void onStop() throws RemoteException;

    /** onCreate (code 3). */
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /** onDestroyView (code 5). */
    void onDestroyView() throws RemoteException;

    /** onPause (code 6). */
    void onPause() throws RemoteException;

    /** onResume (code 7). */
    void onResume() throws RemoteException;

    /** onDestroy (code 8). */
    void onDestroy() throws RemoteException;

    /** onLowMemory (code 9). */
    void onLowMemory() throws RemoteException;
}
