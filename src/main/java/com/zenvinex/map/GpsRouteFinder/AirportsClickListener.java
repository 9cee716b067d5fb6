/*
 * Opens a Google Maps search for airports when its view is clicked. The uri and intent are kept in
 * fields of Act_NearBy that the other place listeners also overwrite. When the maps app is
 * missing, it shows a toast instead.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class AirportsClickListener implements View.OnClickListener {

    final Act_NearBy activity;

    AirportsClickListener(Act_NearBy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uri = Uri.parse("geo:0,0?q=airports" );
        activity.intent = new Intent(Intent.ACTION_VIEW, activity.uri);
        activity.intent.setPackage("com.google.android.apps.maps");
        // setPackage pins the intent to the maps app, so resolveActivity is null when that app is
        // missing or cannot take the intent.
        if (activity.intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(activity.intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();

        }
    }
}
