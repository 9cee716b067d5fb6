package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;

/**
 * Shows the no-internet alert; posted as a Runnable so it can be run on the UI thread.
 */
class NoInternetDialogRunnable3 implements Runnable {

    final Act_FavoritePlace place;

    NoInternetDialogRunnable3(Act_FavoritePlace place) {
        this.place = place;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(place);
        builder.setTitle("No Internet");
        builder.setMessage(UserMessages.getNoInternetMessage());
        // Only a cancel button is offered; the dialog has no retry.
        builder.setNegativeButton("Cancel", new NoInternetCancelListener3(this));

        builder.show();
    }
}
