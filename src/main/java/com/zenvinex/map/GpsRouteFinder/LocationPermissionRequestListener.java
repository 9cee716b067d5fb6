/*
 * OK button of the location prompt built by ShowLocationPermissionDialog: it asks the system for
 * every permission in the home map activity's permissions list.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class LocationPermissionRequestListener implements DialogInterface.OnClickListener {
    final ShowLocationPermissionDialog dialogRunnable;

    LocationPermissionRequestListener(ShowLocationPermissionDialog showLocationPermissionDialog) {
        this.dialogRunnable = showLocationPermissionDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The answer comes back to that activity's onRequestPermissionsResult under code 83;
        // pressing the button also closes the dialog.
        ActivityCompat.requestPermissions(this.dialogRunnable.activity, this.dialogRunnable.activity.permissions.toArray(new String[0]), 83);
    }
}
