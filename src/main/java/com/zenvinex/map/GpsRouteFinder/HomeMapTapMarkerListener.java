/*
 * Map tap handler for Act_HomeMap: each tap becomes the shared selected point, and the map is
 * redrawn with a single marker there and the camera zoomed in on it.
 */
package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.maps.model.LatLng;

class HomeMapTapMarkerListener implements com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    final Act_HomeMap map;

    HomeMapTapMarkerListener(Act_HomeMap mapToWrap) {
        this.map = mapToWrap;
    }

    @Override
    public void onMapClick(LatLng point) {
        Act_HomeMap.selectedLatLng = point;
        // clear removes every earlier marker and shape, so only the newest tap stays marked.
        this.map.googleMap.clear();
        this.map.googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(Act_HomeMap.selectedLatLng));
        this.map.googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(Act_HomeMap.selectedLatLng, 17));
    }
}
