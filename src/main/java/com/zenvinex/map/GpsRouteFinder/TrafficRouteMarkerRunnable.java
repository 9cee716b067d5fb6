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
        com.google.android.gms.maps.c_2 map = this.activity.googleMap;
        com.google.android.gms.maps.model.d marker = new com.google.android.gms.maps.model.d();
        marker.a(this.destination);
        // The marker title comes from locationFinder, so it must be ready before this runs.
        marker.a(this.activity.locationFinder.b());
        map.a(marker);
        this.activity.googleMap.a(com.google.android.gms.maps.b_2.a(this.destination, (float) 13));
        // Clears the static showTraffic flag once the route marker is placed.
        Activity_Traffic.showTraffic = false;
    }
}
