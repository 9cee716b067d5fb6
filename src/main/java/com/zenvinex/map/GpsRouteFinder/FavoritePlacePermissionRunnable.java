/*
 * Runnable that asks Android for every permission collected in the activity's missingPermissions,
 * so the result comes back tagged with request code 83.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.util.Log;

import androidx.core.app.ActivityCompat;

class FavoritePlacePermissionRunnable implements Runnable {
    final Act_FavoritePlace favoritePlace;

    FavoritePlacePermissionRunnable(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void run() {
        Log.d("UI thread", "I am the UI thread");
        // toArray(new String[0]) allocates an array sized to the collection, so an empty
        // collection gives an empty request.
        String[] permissionArray = favoritePlace.missingPermissions.toArray(new String[0]);
        ActivityCompat.requestPermissions(favoritePlace, permissionArray, 83);
    }
}
