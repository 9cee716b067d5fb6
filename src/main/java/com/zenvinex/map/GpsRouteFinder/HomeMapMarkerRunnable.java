/*
 * Runnable that puts a marker at the given LatLng on Act_HomeMap's googleMap, using the icon from
 * gpsTracker, animates the camera there, and clears the class-wide firstLaunch flag.
 */
package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class HomeMapMarkerRunnable implements Runnable {
    final Act_HomeMap homeMap;
    final LatLng latLng;

    HomeMapMarkerRunnable(Act_HomeMap homeMap, LatLng latLng) {
        this.homeMap = homeMap;
        this.latLng = latLng;
    }

    @Override
    public void run() {
        GoogleMap googleMap2 = homeMap.googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(homeMap.gpsTracker.getMarkerIcon());
        googleMap2.addMarker(markerOptions);
        // newLatLngZoom both centers on latLng and sets zoom level 17 in a single animated move.
        homeMap.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        // firstLaunch is static, so clearing it here affects every Act_HomeMap instance.
        Act_HomeMap.firstLaunch = false;
    }
}
