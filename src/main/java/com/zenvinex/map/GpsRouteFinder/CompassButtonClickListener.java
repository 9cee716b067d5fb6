/*
 * Opens the compass screen on click when the device declares a compass sensor. Otherwise it shows
 * an alert saying the compass is unsupported.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenvinex.map.GpsRouteFinder.compass.MainActivity_compass;

class CompassButtonClickListener implements View.OnClickListener {

    final MainActivity activity;

    CompassButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Your device is not supported compass.");
            // Because the dialog is not cancelable, back or an outside tap won't close it; only
            // the OK button, through CompassUnsupportedOkListener, does.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new CompassUnsupportedOkListener(this));
            builder.show();
        } else {

            Intent intent = new Intent(activity.getApplicationContext(), MainActivity_compass.class);
            activity.startActivity(intent);
        }

    }
}
