/*
 * Runnable holding an Act_FavoritePlace reference; running it has no effect on the activity or its
 * state.
 */
package com.zenvinex.map.GpsRouteFinder;

class FavoritePlaceNoopRunnable implements Runnable {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceNoopRunnable(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void run() {

    }
}
