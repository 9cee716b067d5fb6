/*
 * Location listener for SpeedMeter_Activity that rewrites its speed text on every update; the
 * status and provider callbacks do nothing.
 */
package com.zenvinex.map.GpsRouteFinder.SpeedMeter;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Shows each new location's speed (m/s) on the speed meter as km/h with one decimal.
 */
class SpeedLocationListener implements LocationListener {
    final SpeedMeter_Activity activity;

    SpeedLocationListener(SpeedMeter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Multiplying m/s by 3.6 gives km/h: 12.5 m/s shows as "45.0 km/h". String.format uses the
        // default locale, so the decimal mark may be a comma.
        activity.speedText.setText(String.format("%.1f km/h", location.getSpeed() * 3.6f));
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
