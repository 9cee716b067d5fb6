/*
 * Click handler that starts Act_FavoritePlace from the MainActivity it was built with. The
 * application context only fills in the intent's package; the activity performs the start.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

/**
 * Opens the saved location history.
 */
class FavoriteLocationClickListener implements View.OnClickListener {
    final MainActivity activity;

    FavoriteLocationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Act_FavoritePlace.class));
    }
}
