/*
 * Cancel button of the no-internet alert built by FavoritePlaceNoInternetRunnable; it cancels the
 * dialog, which also fires any cancel listener set on it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FavoritePlaceNoInternetCancelListener implements DialogInterface.OnClickListener {

    final FavoritePlaceNoInternetRunnable owner;

    FavoritePlaceNoInternetCancelListener(FavoritePlaceNoInternetRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
