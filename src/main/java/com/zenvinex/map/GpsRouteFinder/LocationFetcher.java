/*
 * Finds the device's position and keeps the last one found in the location field, which the
 * latitude, longitude and address getters read. When Play services are usable, the constructor
 * starts connecting a client for them; onConnected then sets connected, and only after that does
 * getLocation take the fused last location. Otherwise, or when that gives nothing, getLocation
 * falls back to LocationManager: first the best enabled provider, then GPS, then network, and
 * finally it registers for GPS updates. Call canGetLocation before refresh, since canGetLocation
 * sets gpsEnabled and makes sure locationManager exists.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;
import java.util.List;

public class LocationFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set true by onConnected; nothing here sets it back, and while it is false the Play services
     * path yields null.
     */
    private boolean connected = false;
    private Context context;
    private final String logTag = "LocationFetcher";
    /**
     * Cached fix shared by getLocation, the fallback chain and the getters; once it is non-null,
     * getLocation returns it without asking again.
     */
    Location location;
    /**
     * Created lazily by whichever method first needs it.
     */
    LocationManager locationManager;
    /**
     * Stays null when Play services are unavailable, and then connected can never become true.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set by canGetLocation: whether the GPS provider is switched on.
     */
    boolean gpsEnabled = false;

    public LocationFetcher(Context context) {
        this.context = context;
        if (isPlayServicesAvailable(context)) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // connect is asynchronous: the result arrives later through onConnected or
            // onConnectionFailed.
            googleApiClient.connect();
        }
    }

    // Asks the Play services availability helper whether the services are usable on this device
    private boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Null until onConnected has run; getLastLocation itself can also return null when the fused
     * provider has no recent fix.
     */
    private Location getLocationFromPlayServices() {
        if (connected)
            return LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
        else return null;
    }

    /**
     * Uses the most accurate enabled provider; null when no provider is enabled, or when that
     * provider has no fix yet.
     */
    private Location getLocationFromBestProvider(Context context) {
        // Returns null only when neither fine nor coarse location is granted; either one is enough
        // to go on.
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
        // Passing true limits the choice to enabled providers, so a device with every provider off
        // gets null here.
        String provider = locationManager.getBestProvider(criteria, true);
        return provider == null ? null : locationManager.getLastKnownLocation(provider);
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

    private Location getLocationFromLocationManager(Context context) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        Log.e(logTag, "getLocationFromLocationManager: Getting location from location manager");
        // Each step stores into location directly, so a hit here is also cached for later
        // getLocation calls.
        location = getLocationFromBestProvider(context);
        if (location == null) {
            location = getLocationFromGps(context);
            if (location == null) {
                location = getLocationFromNetwork(context);
                if (location == null) {
                    Log.e(logTag, "getLocationFromLocationManager: Location is unavailable");
                    // All three lookups came back empty, so this requests GPS updates with a
                    // minimum interval of 1 ms and no distance threshold, delivered on the main
                    // looper. This call still returns null, and the fix comes later through
                    // LocationUpdateListener. locationManager is non-null here because
                    // getLocationFromBestProvider already created it.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, new LocationUpdateListener(this, context), Looper.getMainLooper());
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

    public Location getLocation() {
        try {
            // Blocks the calling thread for 3 s before any lookup; any exception from the sleep,
            // interruption included, is ignored.
            Thread.sleep(3000);
        } catch (Exception e) {

        }
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.e(logTag, "getLocationFromNetwork: Permission ACCESS_FINE_LOCATION *and/or* ACCESS_FINE_LOCATION are not granted. Please request the permissions");
            return null;
        }
        // A cached fix skips every lookup below.
        if (location != null) {
            return location;
        }
        // For example, when services are present but not yet connected, the fused path gives null,
        // so the LocationManager chain runs instead.
        if (isPlayServicesAvailable(context)) {
            Log.e(logTag, "getLocationFromPlayServices: Getting Location from play services");
            location = getLocationFromPlayServices();
            if (location == null)
                location = getLocationFromLocationManager(context);
        } else
            location = getLocationFromLocationManager(context);
        return location;
    }

    /**
     * The location permissions that are not granted yet; the screens ask for them with request
     * code 83.
     */
    static ArrayList<String> missingPermissions(Context context) {
        // For example, with only coarse granted this returns a list holding just
        // ACCESS_FINE_LOCATION; an empty list means both are granted.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only Wi-Fi and mobile are checked, so a device whose sole link is another type, such as
        // Ethernet, counts as offline.
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Devices without Wi-Fi or mobile radio return null for that type
        return (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
    }

    /**
     * True when the GPS or the network provider is switched on; then it also looks up the fix
     * through getLocation, which blocks, so this must not run on the main thread.
     */
    public boolean canGetLocation() {
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        // For example, GPS off and network on stores gpsEnabled as false yet continues, so refresh
        // will later use the network provider.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return false;
        }
        // The result is ignored here; the fix, if any, is left in location for the getters.
        getLocation();
        return true;
    }

    public double getLatitude() {
        // With no fix yet, both getLatitude and getLongitude give 0.0.
        return location != null ? location.getLatitude() : 0.0d;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0d;
    }

    /**
     * The first address line that the geocoder gives for the fix, or its coordinates when it gives
     * none.
     */
    public String getAddress() {
        try {
            // Geocoder does a blocking lookup for at most one result; failures such as an
            // IOException land in the catch and fall through to the coordinate text.
            List<Address> addresses = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            Log.e(logTag, "getAddress: " + e);
        }
        // The fallback joins the coordinates as text, such as "48.85, 2.35"; with no fix it reads
        // "0.0, 0.0".
        return getLatitude() + ", " + getLongitude();
    }

    public BitmapDescriptor getMarkerIcon() {
        // Wraps the app's ic_marker drawable as a map marker icon; this does not touch the
        // location state.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_marker);
    }

    /**
     * Asks the enabled provider for a new fix on the main looper; LocationUpdateListener stores it
     * in location.
     */
    public void refresh() {
        // Depends on gpsEnabled and locationManager from canGetLocation; updates come at most
        // every 1000 ms with no distance threshold, on the main looper.
        String provider = gpsEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 1000, 0, new LocationUpdateListener(this, context), Looper.getMainLooper());
    }

    /**
     * Offers the location settings when no provider is switched on; the context must be an
     * activity.
     */
    public void showSettingsAlert() {
        // The positive button opens the system location source settings through the stored
        // context.
        new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("Location is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs; connected is left as it was.
        Log.e(logTag, "onConnectionSuspended: connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logs; connected stays false, so getLocation goes to the LocationManager chain.
        Log.e(logTag, "onConnectionFailed: connection failed");
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.e(logTag, "onConnected: connected");
        connected = true;
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this object, at a time it chooses; the client
        // exists only if Play services were usable.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.finalize();
    }
}
