/*
 * Retry button for an Activity_Traffic dialog: it calls the activity's checkLocationPermissions
 * again, and the button press itself closes the dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class TrafficDialogRetryListener implements DialogInterface.OnClickListener {
    final Activity_Traffic activity;

    TrafficDialogRetryListener(Activity_Traffic trafficActivity) {
        this.activity = trafficActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.checkLocationPermissions();
    }
}
