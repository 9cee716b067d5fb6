/*
 * Runnable that sets the static loadingShown flag, asks gpsTracker to refresh, and then marks
 * hasPendingLoad on this Act_HomeMap.
 */
package com.zenvinex.map.GpsRouteFinder;

class HomeMapUpdateRunnable implements Runnable {
    final Act_HomeMap homeMap;

    HomeMapUpdateRunnable(Act_HomeMap homeMap) {
        this.homeMap = homeMap;
    }

    @Override
    public void run() {
        Act_HomeMap.loadingShown = true;
        homeMap.gpsTracker.refresh();
        homeMap.hasPendingLoad = true;
    }
}
