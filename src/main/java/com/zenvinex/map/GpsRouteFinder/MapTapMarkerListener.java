/*
 * Moves the traffic screen's chosen point to each map tap. It stores the point in currentLocation
 * and clears every overlay so only one marker remains. It then adds a marker there and animates
 * the camera to it at zoom 13.
 */
package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class MapTapMarkerListener implements GoogleMap.OnMapClickListener
{

    final Activity_Traffic traffic;

    MapTapMarkerListener(Activity_Traffic traffic) {

        this.traffic = traffic;
    }

    @Override
    public void onMapClick(LatLng point)
    {
        traffic.currentLocation = point;
        traffic.googleMap.clear();
        MarkerOptions marker = new MarkerOptions();
        marker.position(traffic.currentLocation);
        traffic.googleMap.addMarker(marker);
        traffic.googleMap
                .animateCamera(CameraUpdateFactory.newLatLngZoom(traffic.currentLocation, 13));
    }

}
