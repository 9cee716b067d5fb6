package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.model.LatLng;

/**
 * Adds a destination marker on the traffic map and centres the camera on it at zoom 13.
 */
class TrafficRouteMarkerRunnable implements Runnable {
    final LatLng destination;
    final Activity_Traffic activity;

    TrafficRouteMarkerRunnable(Activity_Traffic trafficActivity, LatLng latLng) {
        this.activity = trafficActivity;
        this.destination = latLng;
    }

    @Override // java.lang.Runnable
    public void run() {
        com.google.android.gms.maps.GoogleMap map = this.activity.googleMap;
        com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
        marker.position(this.destination);
        // The marker title comes from locationFinder, so it must be ready before this runs.
        marker.title(this.activity.locationFinder.getAddress());
        map.addMarker(marker);
        this.activity.googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(this.destination, (float) 13));
        // Clears the static showTraffic flag once the route marker is placed.
        Activity_Traffic.showTraffic = false;
    }
}
