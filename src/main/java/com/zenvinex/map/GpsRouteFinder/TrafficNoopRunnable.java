/*
 * Holds an Activity_Traffic reference, but its run body is empty, so running it changes nothing.
 */
package com.zenvinex.map.GpsRouteFinder;

class TrafficNoopRunnable implements Runnable {
    final Activity_Traffic activity;

    TrafficNoopRunnable(Activity_Traffic trafficActivity) {
        this.activity = trafficActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
