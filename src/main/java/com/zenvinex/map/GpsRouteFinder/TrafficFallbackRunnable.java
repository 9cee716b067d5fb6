/*
 * Posted when no location can be obtained; it stops onResume retries through dataLoaded and shows
 * the LocationFetcher settings alert.
 */
package com.zenvinex.map.GpsRouteFinder;

class TrafficFallbackRunnable implements Runnable {

	final Activity_Traffic traffic;

	TrafficFallbackRunnable(Activity_Traffic traffic) {

		this.traffic = traffic;
	}

	@Override
	public void run() {

		Activity_Traffic.dataLoaded = true;
		traffic.locationFinder.showSettingsAlert();
		traffic.fallbackShown = true;
	}
}
