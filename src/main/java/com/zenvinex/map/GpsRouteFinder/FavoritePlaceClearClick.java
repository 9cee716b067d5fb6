/*
 * Closes the floating action menu, then shows a Yes/No confirmation on the Act_FavoritePlace it
 * holds. FavoritePlaceClearRecordsListener handles Yes and FavoritePlaceCloseListener handles No,
 * so this class deletes nothing itself.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;
import android.view.View;

/**
 * Clear-all button of the action menu; it asks for confirmation before every saved place is
 * deleted.
 */
class FavoritePlaceClearClick implements View.OnClickListener {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceClearClick(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void onClick(View view) {
        // Closed first so the menu is not left open behind the confirmation dialog.
        favoritePlace.actionMenu.close(true);
        new AlertDialog.Builder(favoritePlace)
                .setTitle("Clear All")
                .setMessage("Are you sure you want to delete all records?")
                .setPositiveButton("Yes", new FavoritePlaceClearRecordsListener(favoritePlace))
                .setNegativeButton("No", new FavoritePlaceCloseListener(favoritePlace))
                .show();
    }
}
