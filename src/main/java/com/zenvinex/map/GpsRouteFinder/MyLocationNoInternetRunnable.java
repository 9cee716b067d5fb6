/*
 * Runnable that shows Act_MyLocation a no-internet alert with the shared message text from
 * UserMessages and a single Cancel button.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;

class MyLocationNoInternetRunnable implements Runnable {
    final Act_MyLocation activity;

    MyLocationNoInternetRunnable(Act_MyLocation myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Builds and shows a dialog, so it has to run on the UI thread.
        AlertDialog.Builder noInternet = new AlertDialog.Builder(this.activity);
        noInternet.setTitle("No Internet");
        noInternet.setMessage(UserMessages.getNoInternetMessage());
        noInternet.setNegativeButton("Cancel", new MyLocationNoInternetCancelListener(this));
        // With no setCancelable call, back or a tap outside also closes the alert.
        noInternet.show();
    }
}
