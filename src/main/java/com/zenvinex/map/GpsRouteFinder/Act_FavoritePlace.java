/*
 * Shows the places stored in LocationHistoryDb in a ListView and can add the device's current
 * address as a new entry. onCreate wires PlaceAdapter, which shares the favoritePlaces list, and
 * calls loadPlaces. ProcessingTask checks permissions, network and the location provider in the
 * background, posting a runnable to the UI thread for each failure. On success, onPostExecute
 * stores the address with its coordinates and today's date, then reloads the list. A permission
 * result for request 83 starts ProcessingTask again, but only when every requested permission was
 * granted.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionMenu;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

/**
 * Lists the saved places, newest first; the action menu adds the current location or clears all,
 * and a long press deletes one place.
 */
public class Act_FavoritePlace extends AppCompatActivity {
    /**
     * Created in onCreate and used both by loadPlaces and by the insert in ProcessingTask, so
     * neither may run before onCreate.
     */
    LocationHistoryDb placeStore;
    /**
     * The same list instance is passed to PlaceAdapter, so loadPlaces refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList<PlaceInfo> favoritePlaces = new ArrayList<>();
    ArrayAdapter<PlaceInfo> adapter;
    TextView emptyView;
    FloatingActionMenu actionMenu;
    /**
     * Filled on the background thread in doInBackground each time the task runs.
     */
    ArrayList<String> missingPermissions;
    /**
     * Assigned in doInBackground and read in onPostExecute for the coordinates; it is read only
     * when address is non-null, which happens only after it was assigned in the same run.
     */
    LocationFetcher gpsTracker;

    /**
     * Looks up the current fix off the UI thread; onPostExecute saves it and reloads the list.
     */
    class ProcessingTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null unless a fix was available, and every failure branch leaves it null;
         * onPostExecute takes null to mean there is nothing to save.
         */
        String address;

        @Override
        protected Void doInBackground(Void... voids) {
            missingPermissions = LocationFetcher.missingPermissions(Act_FavoritePlace.this);
            // Any missing permission stops the lookup. The runnable is posted to the UI thread
            // because doInBackground must not touch views.
            if (missingPermissions.size() > 0) {
                runOnUiThread(new FavoritePlacePermissionRunnable(Act_FavoritePlace.this));
            } else if (!LocationFetcher.isNetworkConnected(Act_FavoritePlace.this)) {
                runOnUiThread(new FavoritePlaceNoInternetRunnable(Act_FavoritePlace.this));
            } else {
                gpsTracker = new LocationFetcher(Act_FavoritePlace.this);
                // The checks run in a fixed order: permissions, then network, then the provider. A
                // provider that cannot give a location posts FavoritePlaceRunnable.
                if (!gpsTracker.canGetLocation()) {
                    runOnUiThread(new FavoritePlaceRunnable(Act_FavoritePlace.this));
                } else if (gpsTracker.location != null) {
                    // The address lookup runs here, on the background thread. With no fix, whether
                    // GPS is enabled decides between FavoritePlaceEmptyRunnable and
                    // FavoritePlaceNoopRunnable.
                    address = gpsTracker.getAddress();
                } else if (gpsTracker.gpsEnabled) {
                    runOnUiThread(new FavoritePlaceEmptyRunnable(Act_FavoritePlace.this));
                } else {
                    runOnUiThread(new FavoritePlaceNoopRunnable(Act_FavoritePlace.this));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (address != null) {
                // Coordinates are stored as their String.valueOf text; for example, 51.5 becomes
                // "51.5".
                placeStore.insertLocation(Act_FavoritePlace.this, address, String.valueOf(gpsTracker.getLatitude()),
                        String.valueOf(gpsTracker.getLongitude()), LocationHistoryDb.currentDate());
                loadPlaces();
            }
        }
    }

    /**
     * Row view showing a place's address and date.
     */
    class PlaceAdapter extends ArrayAdapter<PlaceInfo> {
        PlaceAdapter() {
            super(Act_FavoritePlace.this, R.layout.favorite_place_item, favoritePlaces);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // A row is inflated only when no recycled view is passed in; a recycled row keeps
                // its layout and only gets new text.
                view = getLayoutInflater().inflate(R.layout.favorite_place_item, parent, false);
            }
            ((TextView) view.findViewById(R.id.address)).setText(getItem(position).getAddress());
            ((TextView) view.findViewById(R.id.date)).setText(getItem(position).getDate());
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_favorite_place);
        setTitle("Favorite Places");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        placeStore = new LocationHistoryDb(this);
        emptyView = findViewById(R.id.emptyView);
        actionMenu = findViewById(R.id.actionMenu);
        adapter = new PlaceAdapter();
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemLongClickListener(new FavoriteLongClickListener(this));
        findViewById(R.id.addLocation).setOnClickListener(new FavoritePlaceSearchClick(this));
        findViewById(R.id.clearAll).setOnClickListener(new FavoritePlaceClearClick(this));
        // The first load happens after the adapter is attached, so its notifyDataSetChanged
        // reaches the list.
        loadPlaces();
    }

    /**
     * Reads the saved places again and shows "No Record Found" when there are none.
     */
    void loadPlaces() {
        favoritePlaces.clear();
        favoritePlaces.addAll(placeStore.getAllLocations());
        adapter.notifyDataSetChanged();
        // With zero entries the empty view shows; with one or more it is removed from layout.
        emptyView.setVisibility(favoritePlaces.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 83 is handled. An empty grantResults, as after a cancelled request, is
        // ignored.
        if (requestCode != 83 || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            // One denied permission is enough to show the dialog and return, so the lookup runs
            // only when all are granted.
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setMessage("Location permission is needed to add your current location.")
                        .setPositiveButton("Ok", new FavoritePlaceDismissListener(this))
                        .show();
                return;
            }
        }
        new ProcessingTask().execute();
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
