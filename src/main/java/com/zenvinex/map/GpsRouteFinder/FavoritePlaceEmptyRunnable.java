/*
 * Runnable bound to an Act_FavoritePlace whose run method performs no work when it is called.
 */
package com.zenvinex.map.GpsRouteFinder;

class FavoritePlaceEmptyRunnable implements Runnable {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceEmptyRunnable(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void run() {

    }
}
