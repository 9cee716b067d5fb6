package com.zenvinex.map.GpsRouteFinder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Supplies a last known location, trying the fused provider when Play services is usable and
 * otherwise falling back to LocationManager providers; the first non-null result is cached in
 * location.
 */
public class LocationFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private boolean connected = false;
    private Context context;
    private final String logTag = "LocationFetcher";
    Location location;
    LocationManager locationManager;
    private GoogleApiClient googleApiClient;

    /**
     * Connection starts here but completes asynchronously, so getLocationFromPlayServices returns
     * null until onConnected sets connected.
     */
    public LocationFetcher(Context context) {
        this.context = context;
        if (isPlayServicesAvailable(context)) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .a();
            googleApiClient.a();
        }
    }

    // Asks the Play services availability helper whether the services are usable on this device
    private boolean isPlayServicesAvailable(Context context) {
        return b.c.a.a.c.d.a().b(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Returns null while not yet connected, letting the caller fall through to LocationManager.
     */
    private Location getLocationFromPlayServices() {
        if (connected)
            return LocationServices.FusedLocationApi.a(this.googleApiClient);
        else return null;
    }

    /**
     * Uses the most accurate enabled provider; getLastKnownLocation may return null when that
     * provider has no fix yet.
     */
    private Location getLocationFromBestProvider(Context context) {
        // Passes when either fine or coarse permission is granted; only when both are missing does
        // it return null.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag, "getLocationFromBestProvider: getting location from best provider");
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        return locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, true));
    }

    private Location getLocationFromGps(Context context) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag, "getLocationFromGPS: getting location from gps");
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /**
     * Fallback chain is best provider, then GPS, then network; the first non-null fix wins and is
     * stored in location for later calls.
     */
    private Location getLocationFromLocationManager(Context context) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag, "getLocationFromLocationManager: Getting location from location manager");
        location = getLocationFromBestProvider(context);
        if (location == null) {
            location = getLocationFromGps(context);
            if (location == null) {
                location = getLocationFromNetwork(context);
                if (location == null) {
                    Log.e(logTag, "getLocationFromLocationManager: Location is unavailable");
                    // locationManager is normally set by the earlier lookups; this branch only
                    // runs if it was still null.
                    if (locationManager == null) {
                        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                        // requestLocationUpdates without an explicit Looper needs one on the
                        // calling thread, so the thread is prepared before registering.
                        Looper.prepare();
                    }
                    // Registers for GPS updates at 1 ms and 0 m minimum so the listener gets a fix
                    // as soon as one appears; this call still returns null.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, new LocationUpdateListener(this, context));
                }
            }
        }
        return location;
    }

    private Location getLocationFromNetwork(Context context) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag, "getLocationFromNetwork: getting location from network");
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Blocks the calling thread for 3 seconds first, giving the Play services connection time to
     * finish, so this must not run on the main thread.
     */
    public Location getLocation() {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {

        }
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        // A previously found fix is reused and never refreshed by this method.
        if (location != null) {
            return location;
        }
        // Play services is checked again at call time; if fused returns null (not connected or no
        // fix), LocationManager is tried.
        if (isPlayServicesAvailable(context)) {
            Log.e(logTag, "getLocationFromPlayServices: Getting Location from play services");
            location = getLocationFromPlayServices();
            if (location == null)
                location = getLocationFromLocationManager(context);
        } else
            location = getLocationFromLocationManager(context);
        return location;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.e(logTag, "onConnectionSuspended: connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e(logTag, "onConnectionFailed: connection failed");
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.e(logTag, "onConnected: connected");
        connected = true;
    }

    /**
     * Disconnects the client on collection; googleApiClient is null when Play services was
     * unavailable at construction.
     */
    @Override
    protected void finalize() throws Throwable {
        googleApiClient.b();
        super.finalize();
    }
}
