/*
 * Cancel button of the location prompt built by ShowLocationPermissionDialog: it only closes the
 * dialog and requests nothing, so permission stays ungranted until the prompt is shown again.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class LocationPermissionCancelListener implements DialogInterface.OnClickListener {
    final ShowLocationPermissionDialog dialogRunnable;

    LocationPermissionCancelListener(ShowLocationPermissionDialog showLocationPermissionDialog) {
        this.dialogRunnable = showLocationPermissionDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
