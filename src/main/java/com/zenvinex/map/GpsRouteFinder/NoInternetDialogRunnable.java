/*
 * Shows the No Internet alert for Activity_Traffic, which fetchCurrentLocation posts to the UI
 * thread when no network is found; Cancel is its only button, and back press still cancels it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;

class NoInternetDialogRunnable implements Runnable {

    final Activity_Traffic traffic;

    NoInternetDialogRunnable(Activity_Traffic traffic) {
        this.traffic = traffic;
    }

    @Override
    public void run() {

        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(traffic);

        alertDialogBuilder.setTitle("No Internet");

        alertDialogBuilder
                .setMessage(UserMessages.getNoInternetMessage())
                .setNegativeButton("Cancel",
                        new NoInternetCancelListener(this));

        alertDialogBuilder.show();
    }
}
