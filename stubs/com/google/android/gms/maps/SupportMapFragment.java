// Stand-in for the Maps SDK's SupportMapFragment: a fragment showing a map; its lifecycle is
// forwarded to the map host through the fragment delegate.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IOnMapReadyCallback;
import com.google.android.gms.maps.internal.MapHost;

public class SupportMapFragment extends Fragment {
    private final IMapFragmentDelegate delegate = MapHost.newMapFragmentDelegate();

    public SupportMapFragment() {
    }

    /** Calls back on the main thread with the map once its view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            delegate.getMapAsync(new IOnMapReadyCallback.Stub() {
                @Override
                public void onMapReady(IGoogleMapDelegate map) {
                    callback.onMapReady(new GoogleMap(map));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        try {
            // The inflation attributes are ignored and empty options are sent, whereas the Maps
            // SDK builds GoogleMapOptions from the XML attributes.
            delegate.onInflate(ObjectWrapper.wrap(context), new GoogleMapOptions(), savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            delegate.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            return ObjectWrapper.unwrap(delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), savedInstanceState));
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            delegate.onSaveInstanceState(outState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
