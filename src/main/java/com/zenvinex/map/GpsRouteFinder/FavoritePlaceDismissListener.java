/*
 * Dialog button handler bound to an Act_FavoritePlace that closes the dialog on click without
 * touching the activity's list or store.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FavoritePlaceDismissListener implements DialogInterface.OnClickListener {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceDismissListener(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
