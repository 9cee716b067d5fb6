/*
 * Starts the Act_AUS_Places screen from MainActivity on click, through an explicit intent built on
 * the application context.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class AusPlacesClickListener implements View.OnClickListener {

    final MainActivity activity;

    AusPlacesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An explicit class target within the app needs no resolve check before starting.
        Intent intent = new Intent(activity.getApplicationContext(), Act_AUS_Places.class);
        activity.startActivity(intent);
    }
}
