/*
 * No button handler for the favorite delete confirmation; it closes the dialog and leaves the list
 * and store untouched.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FavoritesDismissListener implements DialogInterface.OnClickListener {

    final FavoriteLongClickListener activity;

    FavoritesDismissListener(FavoriteLongClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
