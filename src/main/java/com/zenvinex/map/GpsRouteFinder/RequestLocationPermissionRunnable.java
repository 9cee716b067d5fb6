/*
 * Runnable that asks the system for every permission in Act_MyLocation's missingPermissions list
 * under code 83; the result returns to that activity's onRequestPermissionsResult.
 */
package com.zenvinex.map.GpsRouteFinder;

import androidx.core.app.ActivityCompat;

class RequestLocationPermissionRunnable implements Runnable {
    final Act_MyLocation activity;

    RequestLocationPermissionRunnable(Act_MyLocation myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityCompat.requestPermissions(this.activity, this.activity.missingPermissions.toArray(new String[0]), 83);
    }
}
