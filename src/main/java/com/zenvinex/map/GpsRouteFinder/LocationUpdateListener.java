/*
 * Writes the location a provider reports into LocationFetcher.location, then unregisters itself
 * from the fetcher's locationManager, so each registration records a single fix. Status and
 * provider on/off callbacks are ignored.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Stores the first fix that a provider reports into the fetcher and then stops the updates.
 */
class LocationUpdateListener implements LocationListener {
    final LocationFetcher fetcher;
    final Context context;

    LocationUpdateListener(LocationFetcher fetcher, Context context) {
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
        fetcher.location = location;
        // Because updates are removed inside the callback, a later fix cannot overwrite this one
        // unless the listener is registered again.
        fetcher.locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
