/*
 * On a long press in the favorites list, asks for confirmation, then deletes that entry through
 * FavoriteDeleteListener or closes through FavoritesDismissListener.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {

    final Act_FavoritePlace place;

    FavoriteLongClickListener(Act_FavoritePlace place) {
        this.place = place;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The pressed position is captured now and used later, when Yes is tapped.
        new AlertDialog.Builder(place)
                .setTitle("Delete History")
                .setMessage("Are you sure you want to delete this history?")
                .setPositiveButton(android.R.string.yes, new FavoriteDeleteListener(this, position))
                .setNegativeButton(android.R.string.no, new FavoritesDismissListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

        // Returning true marks the long press as consumed.
        return true;
    }


}
