/*
 * Builds a google.streetview URI from the coordinate in Act_USA_Places.latLngs at the tapped
 * position and asks the Google Maps app to open it; for example, row 0 gives
 * cbll=40.6892,-74.0445. Any exception ends in a toast, whether no app handles the intent or no
 * coordinate exists at that position.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Opens Street View in the Google Maps app at the tapped USA place's coordinates.
 */
class UsaPlaceStreetViewClickListener implements AdapterView.OnItemClickListener {
    final Act_USA_Places activity;

    UsaPlaceStreetViewClickListener(Act_USA_Places activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + activity.latLngs.get(position).latitude + "," + activity.latLngs.get(position).longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Install google map app to show", Toast.LENGTH_LONG).show();
        }
    }
}
