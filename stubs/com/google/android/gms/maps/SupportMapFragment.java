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
import com.google.android.gms.maps.a.MapHost;
import com.google.android.gms.maps.a.b_2;
import com.google.android.gms.maps.a.c_2;
import com.google.android.gms.maps.a.l;

public class SupportMapFragment extends Fragment {
    private final c_2 delegate = MapHost.newMapFragmentDelegate();

    public SupportMapFragment() {
    }

    /** Calls back on the main thread with the map once its view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            delegate.a(new l.Stub() {
                @Override
                public void a(b_2 map) {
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
            delegate.a(ObjectWrapper.wrap(context), new GoogleMapOptions(), savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            delegate.b(savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            return ObjectWrapper.unwrap(delegate.a(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), savedInstanceState));
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            delegate.a();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            delegate.e();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            delegate.d();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        try {
            delegate.b();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            delegate.a(outState);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            delegate.c();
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
