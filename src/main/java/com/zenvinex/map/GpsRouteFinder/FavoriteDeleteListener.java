/*
 * Confirms deleting one favorite: deletes its row from placeStore, drops it from favoritePlaces
 * and refreshes the list adapter.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FavoriteDeleteListener implements DialogInterface.OnClickListener {

    final FavoriteLongClickListener owner;

    final int position;

    FavoriteDeleteListener(FavoriteLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no placeStore, nothing is deleted and the dialog just closes.
        if (owner.place.placeStore != null) {
            // Deletes by the row id that LocationHistoryDb read into the place.
            owner.place.placeStore.deleteLocation(Integer.valueOf(owner.place.favoritePlaces.get(position).getId()));
            // Runs after the store delete, which reads the id at this same position.
            owner.place.favoritePlaces.remove(position);
            owner.place.adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
