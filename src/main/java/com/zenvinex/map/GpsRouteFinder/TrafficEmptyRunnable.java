/*
 * Runnable for Activity_Traffic whose run does nothing; posting it has no effect.
 */
package com.zenvinex.map.GpsRouteFinder;

class TrafficEmptyRunnable implements Runnable {
    final Activity_Traffic activity;

    TrafficEmptyRunnable(Activity_Traffic trafficActivity) {
        this.activity = trafficActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
