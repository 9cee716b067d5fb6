/*
 * Map screen: onCreate wires the search box, its suggestion RecyclerView backed by
 * PlacesAutoAdapter, the clear and map-type buttons, and asks the map fragment for the map
 * asynchronously. While firstLaunch holds, onResume shows a loading banner and starts
 * PermissionCheckTask. On a background thread, that task either posts the permission dialog or
 * runs fetchCurrentLocation, which posts one of several runnables depending on network, provider
 * and fix. A chosen suggestion replaces every marker, zooms to it and is written to
 * LocationHistoryDb. The static fields outlive any single instance of the activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

import notice.banner.view.NoticeBar;

/**
 * The street map: place search with suggestions, map type, a marker on tap, and the user's
 * location on first launch; its menu opens the route finder.
 */
public class Act_HomeMap extends AppCompatActivity
        implements OnMapReadyCallback, PlacesAutoAdapter.PlaceSelectionListener {
    /**
     * Static, so its value carries over to later instances; onResume starts a location load only
     * while it is true.
     */
    static boolean firstLaunch = true;
    /**
     * Read with hasPendingLoad in onResume: once the loading banner counts as shown, a new load
     * starts only if one is pending.
     */
    static boolean loadingShown = false;
    /**
     * Static; set by onPlaceSelected and cleared to null by clearSearch.
     */
    static LatLng selectedLatLng;
    /**
     * Null until onMapReady. onRequestPermissionsResult checks for null, but onPlaceSelected and
     * clearSearch call it directly, so they need the map to be ready.
     */
    GoogleMap googleMap;
    PlacesAutoAdapter suggestionAdapter;
    RecyclerView suggestionsList;
    ImageView clearButton;
    ImageView mapTypeButton;
    /**
     * Assigned on the background thread in fetchCurrentLocation; its showSettingsAlert is posted
     * back to the UI thread.
     */
    LocationFetcher gpsTracker;
    /**
     * Cleared at the start of each load in onResume, so one pending load runs only once.
     */
    boolean hasPendingLoad = false;
    /**
     * Replaced by the list from LocationFetcher.missingPermissions on every check.
     */
    ArrayList<String> permissions = new ArrayList<>();
    EditText searchBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home_map);
        setTitle("Street Map");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Static and shared like Activity_Traffic's dataLoaded, so each creation resets it.
        loadingShown = false;

        searchBox = findViewById(R.id.search_box);
        clearButton = findViewById(R.id.clear_button);
        mapTypeButton = findViewById(R.id.map_type_button);
        suggestionsList = findViewById(R.id.suggestions_list);

        suggestionAdapter = new PlacesAutoAdapter(this);
        // Selections from the suggestion list come back to onPlaceSelected on this activity.
        suggestionAdapter.setPlaceSelectionListener(this);
        suggestionsList.setLayoutManager(new LinearLayoutManager(this));
        suggestionsList.setAdapter(suggestionAdapter);

        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new MapButtonClickListener(this));
        findViewById(R.id.search_button).setOnClickListener(new MapSearchClickListener(this));
        // The map-type button opens a dialog through MapTypeDialogOpener, which holds this
        // activity.
        mapTypeButton.setOnClickListener(new MapTypeDialogOpener(this));

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * While the user's location has not been shown yet, checks the permissions and loads it in
     * the background; a load left pending by HomeMapUpdateRunnable runs again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // For example, with firstLaunch true and loadingShown false a load starts; with
        // loadingShown true it starts only if hasPendingLoad is set; with firstLaunch false it
        // never starts.
        if (firstLaunch && (!loadingShown || hasPendingLoad)) {
            hasPendingLoad = false;
            NoticeBar.Builder loading = new NoticeBar.Builder(this);
            loading.gravity(NoticeBar.Gravity.TOP);
            loading.title("\nLoading...");
            loading.message("Getting your location");
            loading.backgroundColorRes(R.color.colorPrimary);
            loading.progressPosition(NoticeBar.ProgressPosition.RIGHT);
            // The banner lasts 3000 ms whether or not the location has arrived, and it can be
            // swiped away.
            loading.duration(3000L);
            loading.enableProgress();
            loading.enableSwipeDismiss();
            loading.build().show();

            // Started after the banner is shown, so the permission check and lookup run off the UI
            // thread.
            new PermissionCheckTask().execute();
        }
    }

    /**
     * Runs the permission check and the location lookup off the UI thread.
     */
    private class PermissionCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            checkLocationPermissions();
            return null;
        }
    }

    final void checkLocationPermissions() {
        // With any permission missing, the dialog is posted to the UI thread. With none missing,
        // the lookup runs directly on this same background thread.
        permissions = LocationFetcher.missingPermissions(this);
        if (permissions.size() > 0) {
            runOnUiThread(new ShowLocationPermissionDialog(this));
        } else {
            fetchCurrentLocation();
        }
    }

    /**
     * Called from a background thread, so every UI change goes through runOnUiThread.
     */
    private void fetchCurrentLocation() {
        try {
            // Network is checked first: with no connection, NoInternetRunnable is posted and no
            // fetcher is created.
            if (!LocationFetcher.isNetworkConnected(this)) {
                runOnUiThread(new NoInternetRunnable(this));
                return;
            }
            gpsTracker = new LocationFetcher(this);
            if (gpsTracker.canGetLocation()) {
                // With a fix, the marker runnable gets the coordinates as a LatLng. GPS on but no
                // fix posts HomeMapUpdateRunnable; neither posts HomeMapEmptyRunnable.
                if (gpsTracker.location != null) {
                    runOnUiThread(new HomeMapMarkerRunnable(this,
                            new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude())));
                } else if (gpsTracker.gpsEnabled) {
                    runOnUiThread(new HomeMapUpdateRunnable(this));
                } else {
                    runOnUiThread(new HomeMapEmptyRunnable(this));
                }
            } else {
                // The settings alert is posted as a method reference so it runs on the UI thread.
                runOnUiThread(gpsTracker::showSettingsAlert);
            }
        } catch (Exception e) {
            // Any exception in the lookup is only logged, with an empty tag; the loading banner
            // still ends on its own timer.
            Log.e("", e.toString() + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        // Only request code 83 with at least one result is handled.
        if (requestCode == 83 && grantResults.length > 0) {
            boolean allGranted = true;
            boolean deniedForGood = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    // A denied permission with no rationale to show marks the denial as lasting;
                    // one such entry is enough to set it.
                    deniedForGood |= !ActivityCompat.shouldShowRequestPermissionRationale(this, requested[i]);
                }
            }
            if (allGranted) {
                if (googleMap != null) {
                    // Running onMapReady again turns on the my-location layer now that permission
                    // is granted. It is skipped while the map is null, because onMapReady checks
                    // permission itself when the map arrives.
                    onMapReady(googleMap);
                }
                // The location is then loaded again on a background thread.
                new PermissionCheckTask().execute();
            } else if (deniedForGood) {
                new AlertDialog.Builder(this)
                        .setMessage("Location permission is denied. Please allow it in the app settings to see your location.")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new HomeMapDismissListener(this))
                        .create()
                        .show();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.setOnMapClickListener(new HomeMapTapMarkerListener(this));
        // Either fine or coarse location is enough. Without either, setMyLocationEnabled is not
        // called, since it needs permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * A chosen suggestion becomes the one marker on the map and is kept in the location history.
     */
    @Override
    public void onPlaceSelected(Place place) {
        selectedLatLng = place.getLatLng();
        // Clearing first keeps only the chosen place's marker on the map.
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(selectedLatLng).title(place.getName()));
        // Zoom level 17 is used for a chosen place.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 17f));
        suggestionsList.setVisibility(View.GONE);
        // A new LocationHistoryDb is created for each selection. The place's address, its
        // coordinates as String.valueOf text, and today's date are stored.
        new LocationHistoryDb(this).insertLocation(this, place.getAddress(),
                String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), LocationHistoryDb.currentDate());
    }

    /**
     * Empties the search box, which hides the suggestions and the clear button, and removes the
     * chosen marker.
     */
    void clearSearch() {
        searchBox.setText("");
        // The static selection is cleared together with the map's markers.
        selectedLatLng = null;
        googleMap.clear();
    }

    void launchAutocomplete() {
        // Filters the suggestions with the box's current text; the list is made visible right
        // away, whether or not the filter has finished.
        suggestionAdapter.getFilter().filter(searchBox.getText().toString());
        suggestionsList.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_map_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The route item starts Act_Route_Finder and Up finishes the activity; both consume the
        // event, and other items go to super.
        if (item.getItemId() == R.id.action_route) {
            startActivity(new Intent(this, Act_Route_Finder.class));
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
