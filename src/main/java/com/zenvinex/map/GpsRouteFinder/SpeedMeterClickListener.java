/*
 * Opens SpeedMeter_Activity on click, but only when MainActivity's checkLocationPermissions
 * returns true, so that screen never starts while the check fails.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

import com.zenvinex.map.GpsRouteFinder.SpeedMeter.SpeedMeter_Activity;

class SpeedMeterClickListener implements View.OnClickListener {

    final MainActivity activity;

    SpeedMeterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLocationPermissions()) {
            Intent intent = new Intent(activity.getApplicationContext(), SpeedMeter_Activity.class);
            activity.startActivity(intent);

        }
    }
}
