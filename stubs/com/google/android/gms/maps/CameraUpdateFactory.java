// Stand-in for the Maps SDK's CameraUpdateFactory: makes camera moves.
package com.google.android.gms.maps;

import android.util.Pair;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** A move to the target at the zoom; the map host unwraps the (target, zoom) pair. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(ObjectWrapper.wrap(Pair.create(latLng, zoom)));
    }
}
