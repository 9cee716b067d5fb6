package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.model.LatLng;

/**
 * Handles a map tap by moving the single selection marker to the tapped point and zooming in on
 * it.
 */
class MapTapMarkerListener2 implements com.google.android.gms.maps.c_2.a_2 {
    final Act_HomeMap map;

    MapTapMarkerListener2(Act_HomeMap mapToWrap) {
        this.map = mapToWrap;
    }

    @Override
    public void a(LatLng point) {
        Act_HomeMap.selectedLatLng = point;
        // Clears the map before adding the marker, so only one selection marker is ever shown.
        this.map.googleMap.a();
        this.map.googleMap.a(new com.google.android.gms.maps.model.d().a(Act_HomeMap.selectedLatLng));
        // Zoom level 17 keeps the tapped spot close up; the shared static selectedLatLng stays set
        // after this returns.
        this.map.googleMap.a(com.google.android.gms.maps.b_2.a(Act_HomeMap.selectedLatLng, (float) 17));
    }
}
