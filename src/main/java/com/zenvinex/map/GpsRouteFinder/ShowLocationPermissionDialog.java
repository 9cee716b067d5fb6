/*
 * Runnable that shows Act_HomeMap's location prompt: OK passes to
 * LocationPermissionRequestListener, which requests the activity's permissions, and Cancel to
 * LocationPermissionCancelListener, which only closes it. Both listeners get this runnable and
 * reach the activity through its field.
 */
package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AlertDialog;

class ShowLocationPermissionDialog implements Runnable {
    final Act_HomeMap activity;

    ShowLocationPermissionDialog(Act_HomeMap homeMapActivity) {
        this.activity = homeMapActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // Not cancelable, so pressing one of the two buttons is the only way to close it.
        builder.setCancelable(false);
        builder.setTitle("Location permission required");
        builder.setMessage("App would like to use your location to find current location. Press OK and allow permission.");
        builder.setPositiveButton("OK", new LocationPermissionRequestListener(this));
        builder.setNegativeButton("Cancel ", new LocationPermissionCancelListener(this));
        builder.create().show();
    }
}
