/*
 * Dialog button handler for Act_FavoritePlace that deletes every stored location, empties the
 * in-memory favoritePlaces list, shows "No Record Found" in the empty view and refreshes the
 * adapter.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;
import android.view.View;

class FavoritePlaceClearRecordsListener implements DialogInterface.OnClickListener {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceClearRecordsListener(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // When placeStore or adapter is null, that step is skipped, but the empty view and list
        // are still updated.
        if (favoritePlace.placeStore != null) {
            favoritePlace.placeStore.deleteAllLocations();
        }
        favoritePlace.emptyView.setVisibility(View.VISIBLE);
        favoritePlace.emptyView.setText("No Record Found");
        // The list is cleared before notifyDataSetChanged so that the adapter redraws with zero
        // rows.
        favoritePlace.favoritePlaces.clear();

        if (favoritePlace.adapter != null) {
            favoritePlace.adapter.notifyDataSetChanged();
        }

        dialog.dismiss();

    }
}
