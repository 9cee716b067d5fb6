/*
 * Dialog button handler for Act_FavoritePlace whose click only dismisses its own dialog, leaving
 * the activity's stored places and views unchanged.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FavoritePlaceCloseListener implements DialogInterface.OnClickListener {

    final Act_FavoritePlace favoritePlace;

    FavoritePlaceCloseListener(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
