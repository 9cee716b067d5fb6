package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.d;

/**
 * On a tap, the old map contents are cleared, one marker is placed at the tapped point, and the
 * camera zooms there at level 13.
 */
class MapTapMarkerListener implements GoogleMap.a
{

    final Activity_Traffic traffic;

    MapTapMarkerListener(Activity_Traffic traffic) {

        this.traffic = traffic;
    }

    @Override
    public void a(LatLng point)
    {
        // The tapped point replaces the stored current location.
        traffic.currentLocation = point;
        traffic.googleMap.a();
        d marker = new d();
        marker.a(traffic.currentLocation);
        traffic.googleMap.a(marker);
        traffic.googleMap
                .a(CameraUpdateFactory.newLatLngZoom(traffic.currentLocation, 13));
    }

}
