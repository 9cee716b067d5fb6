/*
 * Click handler on MainActivity that launches Act_MyLocation only when checkLocationPermissions
 * returns true; otherwise the click starts nothing.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenMyLocationListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenMyLocationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {

        if (mainActivity.checkLocationPermissions()) {
            mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Act_MyLocation.class));

        }
    }
}
