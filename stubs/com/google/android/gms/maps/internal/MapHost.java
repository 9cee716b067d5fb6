// Stand-in for the Play services map host: the in-process "other end" of the fragment and map
// Binder proxies MapFragmentDelegateProxy and GoogleMapDelegateProxy, keeping the map's state in a MapHostView.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.view.LayoutInflater;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.Codecs;
import com.google.android.gms.internal.maps.IMarkerDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class MapHost {
    private MapHost() {
    }

    /** A new fragment delegate, talking to its own map host through MapFragmentDelegateProxy. */
    public static IMapFragmentDelegate newMapFragmentDelegate() {
        return new MapFragmentDelegateProxy(new FragmentBinder());
    }

    /** Fragment side: makes the map view and hands out the map once the view exists. */
    private static final class FragmentBinder extends Binder {
        private final MapBinder map = new MapBinder();
        private final List<IOnMapReadyCallback> pendingCallbacks = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            // Every call succeeds, so each reply starts with "no exception".
            reply.writeNoException();
            switch (code) {
                case 4 -> {
                    IObjectWrapper inflater = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    Context context = ObjectWrapper.<LayoutInflater>unwrap(inflater).getContext();
                    map.view = new MapHostView(context);
                    reply.writeStrongBinder(ObjectWrapper.wrap(map.view).asBinder());
                    deliverMap();
                }
                case 10 -> reply.writeInt(0); // no state to save
                case 12 -> {
                    pendingCallbacks.add((IOnMapReadyCallback) data.readStrongBinder().queryLocalInterface(IOnMapReadyCallback.DESCRIPTOR));
                    deliverMap();
                }
                case 2, 3, 5, 6, 7, 8, 9, 15, 16 -> {
                    // Lifecycle calls: nothing to do here.
                }
                default -> {
                    return false;
                }
            }
            return true;
        }

        /** Once the view exists, posts each waiting callback the map, talking through GoogleMapDelegateProxy. */
        private void deliverMap() {
            if (map.view == null) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            for (IOnMapReadyCallback callback : pendingCallbacks) {
                handler.post(() -> {
                    try {
                        callback.onMapReady(new GoogleMapDelegateProxy(map));
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
            pendingCallbacks.clear();
        }
    }

    /** Map side: applies the map calls to the current map view. */
    private static final class MapBinder extends Binder {
        MapHostView view;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            reply.writeNoException();
            switch (code) {
                case 5 -> {
                    // The camera object is the (target, zoom) pair made by CameraUpdateFactory.
                    Pair<?, ?> camera = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    view.cameraTarget = (LatLng) camera.first;
                    view.cameraZoom = (Float) camera.second;
                }
                case 11 -> {
                    view.markers.add(Codecs.createParcelable(data, MarkerOptions.CREATOR));
                    reply.writeStrongBinder(new IMarkerDelegate.Stub());
                }
                case 14 -> view.markers.clear();
                case 15 -> reply.writeInt(view.mapType);
                case 16 -> view.mapType = data.readInt();
                case 18 -> view.trafficEnabled = Codecs.createBoolean(data);
                case 22 -> view.myLocationEnabled = Codecs.createBoolean(data);
                case 25 -> reply.writeStrongBinder(new UiSettingsBinder());
                case 28 -> {
                    IBinder listener = data.readStrongBinder();
                    view.clickListener = listener == null ? null : (IOnMapClickListener) listener.queryLocalInterface(IOnMapClickListener.DESCRIPTOR);
                }
                default -> {
                    return false;
                }
            }
            view.invalidate();
            return true;
        }

        /**
         * UI settings side; it attaches no interface, so GoogleMapDelegateProxy wraps it in
         * UiSettingsDelegateProxy.
         */
        private final class UiSettingsBinder extends Binder {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                view.zoomControlsEnabled = Codecs.createBoolean(data);
                view.invalidate();
                reply.writeNoException();
                return true;
            }
        }
    }
}
