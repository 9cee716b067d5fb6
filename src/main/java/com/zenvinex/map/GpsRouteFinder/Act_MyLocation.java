/*
 * Asks the map fragment for its map and at once starts LocationTask, which checks permissions,
 * network and the provider in the background. doInBackground returns a three-way Boolean: null
 * when a runnable was already posted for missing permissions or no network, false when the
 * provider cannot give a location, and true otherwise. onPostExecute shows the settings alert for
 * false. For true with an address, it drops a marker at zoom 15 and fills addressView. Permission
 * result 83 reruns the task when all are granted, or else shows a retry dialog or a settings
 * notice.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

/**
 * Shows the user's location on a map with a marker titled with its address, and the address
 * below the map.
 */
public class Act_MyLocation extends AppCompatActivity implements OnMapReadyCallback {
    ArrayList<String> missingPermissions;
    /**
     * Null until onMapReady; onPostExecute uses it directly, so placing the marker needs the map
     * to be ready first.
     */
    GoogleMap googleMap;
    LocationFetcher locationFinder;
    TextView addressView;

    /**
     * Checks the permissions and looks up the fix off the UI thread; the marker is placed in
     * onPostExecute.
     */
    class LocationTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Stays null when there was no fix, and onPostExecute then shows nothing.
         */
        String address;

        @Override
        protected Boolean doInBackground(Void... voids) {
            missingPermissions = LocationFetcher.missingPermissions(Act_MyLocation.this);
            if (missingPermissions.size() > 0) {
                runOnUiThread(new RequestLocationPermissionRunnable(Act_MyLocation.this));
                // A null result tells onPostExecute that a runnable has already handled this case.
                return null;
            }
            if (!LocationFetcher.isNetworkConnected(Act_MyLocation.this)) {
                runOnUiThread(new MyLocationNoInternetRunnable(Act_MyLocation.this));
                return null;
            }
            locationFinder = new LocationFetcher(Act_MyLocation.this);
            if (!locationFinder.canGetLocation()) {
                // False leads to the settings alert in onPostExecute.
                return false;
            }
            // A true result without a fix leaves address null, so nothing visible happens.
            if (locationFinder.location != null) {
                address = locationFinder.getAddress();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean canGetLocation) {
            // The null check must come first, because unboxing null in the next test would throw.
            if (canGetLocation == null) {
                return;
            }
            if (!canGetLocation) {
                locationFinder.showSettingsAlert();
            } else if (address != null) {
                LatLng latLng = new LatLng(locationFinder.getLatitude(), locationFinder.getLongitude());
                googleMap.addMarker(new MarkerOptions().position(latLng).title(address));
                // Zoom level 15 is used for the user's own location.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                addressView.setText(address);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_location);
        setTitle("My Location");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addressView = findViewById(R.id.address);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Started right after getMapAsync; the two run independently of each other.
        new LocationTask().execute();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 83 || grantResults.length == 0) {
            return;
        }
        boolean allGranted = true;
        boolean showRationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // If any denied permission can still show a rationale, the retry dialog is shown;
                // otherwise the settings notice is shown.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (allGranted) {
            // With all permissions granted, the whole check and lookup run again.
            new LocationTask().execute();
        } else if (showRationale) {
            new AlertDialog.Builder(this)
                    .setMessage("Your location is needed to show it on the map.")
                    .setCancelable(false)
                    .setPositiveButton("Give Permission", new MyLocationRetryListener(this))
                    .setNegativeButton("No", new MyLocationDismissListener(this))
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Location permission is denied; please allow it in the app settings.")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new MyLocationInfoDismissListener(this))
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the activity, and the event still passes to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
