/*
 * Opens a Street View panorama in the Google Maps app at the coordinates of the tapped famous
 * place, and shows a toast when that fails.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class PlaceStreetViewClickListener implements AdapterView.OnItemClickListener {

    final Act_Famous_Places activity;

    PlaceStreetViewClickListener(Act_Famous_Places activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {

            // The position indexes activity.latLngs, so that list must follow the adapter's order;
            // cbll takes latitude then longitude.
            Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+activity.latLngs.get(position).latitude+","+activity.latLngs.get(position).longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Install google map app to show", Toast.LENGTH_LONG).show();

        }
    }
}
