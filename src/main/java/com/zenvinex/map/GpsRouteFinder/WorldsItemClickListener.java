/*
 * Opens Street View in the Google Maps app for a clicked row of Act_worlds_wonder, using the row
 * position to pick a coordinate from that activity's placeLocations list.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class WorldsItemClickListener implements AdapterView.OnItemClickListener {
    final Act_worlds_wonder activity;

    WorldsItemClickListener(Act_worlds_wonder activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        try {
            // Position i indexes placeLocations directly, so that list must follow the row order.
            // A location of 48.85, 2.29 yields the URI google.streetview:cbll=48.85,2.29.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + this.activity.placeLocations.get(i).latitude + "," + this.activity.placeLocations.get(i).longitude));
            // setPackage limits the intent to Google Maps. Without that app startActivity throws
            // ActivityNotFoundException, which the catch turns into a toast, and an out-of-range
            // index ends up in the same catch.
            intent.setPackage("com.google.android.apps.maps");
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Install google map app to show", Toast.LENGTH_LONG).show();
        }
    }
}
