/*
 * Starts the Act_USA_Places screen from MainActivity on click, through an explicit intent on the
 * application context, with no check beforehand.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class UsaPlacesClickListener implements View.OnClickListener {

    final MainActivity activity;

    UsaPlacesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Act_USA_Places.class);
        activity.startActivity(intent);
    }
}
