package com.zenvinex.map.GpsRouteFinder;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.Place;

/**
 * A place chosen in a route finder box fills that box, hides its suggestions and becomes the
 * route's start or destination.
 */
class RoutePointSelectionListener implements PlacesAutoAdapter.PlaceSelectionListener {
    final Act_Route_Finder routeFinder;
    final EditText box;
    final RecyclerView list;
    final boolean start;

    RoutePointSelectionListener(Act_Route_Finder routeFinder, EditText box, RecyclerView list, boolean start) {
        this.routeFinder = routeFinder;
        this.box = box;
        this.list = list;
        this.start = start;
    }

    @Override
    public void onPlaceSelected(Place place) {
        box.setText(place.getName());
        // Hidden and set after setText, whose watcher shows the list again and clears the point.
        list.setVisibility(View.GONE);
        routeFinder.setPoint(start, place.getLatLng());
    }
}
