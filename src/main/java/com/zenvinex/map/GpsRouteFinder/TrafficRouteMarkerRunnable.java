/*
 * Runnable that marks a given point on Activity_Traffic's map, titles the marker with the address
 * its locationFinder reports, zooms the camera there and clears the static showTraffic flag.
 */
package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class TrafficRouteMarkerRunnable implements Runnable {
    final LatLng destination;
    final Activity_Traffic activity;

    TrafficRouteMarkerRunnable(Activity_Traffic trafficActivity, LatLng latLng) {
        this.activity = trafficActivity;
        this.destination = latLng;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Works on the map and its camera, so it must run on the UI thread.
        GoogleMap map = this.activity.googleMap;
        MarkerOptions marker = new MarkerOptions();
        marker.position(this.destination);
        marker.title(this.activity.locationFinder.getAddress());
        map.addMarker(marker);
        this.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.destination, 13));
        // Cleared only after the marker and camera move have been issued.
        Activity_Traffic.showTraffic = false;
    }
}
