/*
 * Runnable that stores an Act_HomeMap reference and has an empty run method.
 */
package com.zenvinex.map.GpsRouteFinder;

class HomeMapNoopRunnable implements Runnable {
    final Act_HomeMap homeMap;

    HomeMapNoopRunnable(Act_HomeMap homeMap) {
        this.homeMap = homeMap;
    }

    @Override
    public void run() {

    }
}
