/*
 * Runnable that keeps an Act_HomeMap reference and does nothing when run.
 */
package com.zenvinex.map.GpsRouteFinder;

class HomeMapEmptyRunnable implements Runnable {
    final Act_HomeMap homeMap;

    HomeMapEmptyRunnable(Act_HomeMap homeMap) {
        this.homeMap = homeMap;
    }

    @Override
    public void run() {

    }
}
