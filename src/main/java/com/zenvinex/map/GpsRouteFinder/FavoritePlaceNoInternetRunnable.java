/*
 * Shows a No Internet alert on Act_FavoritePlace, with the message from UserMessages and only a
 * Cancel button.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;

class FavoritePlaceNoInternetRunnable implements Runnable {

    final Act_FavoritePlace place;

    FavoritePlaceNoInternetRunnable(Act_FavoritePlace place) {
        this.place = place;
    }

    /**
     * Dialogs must be shown on the main thread, so whoever runs this must run it there.
     */
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(place);
        builder.setTitle("No Internet");
        builder.setMessage(UserMessages.getNoInternetMessage());
        builder.setNegativeButton("Cancel", new FavoritePlaceNoInternetCancelListener(this));

        builder.show();
    }
}
