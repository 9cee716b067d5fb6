/*
 * Runs showSettingsAlert on the gpsTracker of Act_FavoritePlace, packaged as a Runnable for
 * whoever schedules it.
 */
package com.zenvinex.map.GpsRouteFinder;

class FavoritePlaceRunnable implements Runnable {

    final Act_FavoritePlace place;

    FavoritePlaceRunnable(Act_FavoritePlace place) {
        this.place = place;
    }

    @Override
    public void run() {
        place.gpsTracker.showSettingsAlert();
    }
}
