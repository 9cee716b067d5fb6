/*
 * Builds a list screen of ten USA landmarks. onCreate fills latLngs in the same order as imageIds
 * and placeNames, then hands the images and names to Act_Famous_Places.PlaceAdapter for the rows.
 * It also attaches UsaPlaceStreetViewClickListener, which reads latLngs by the tapped row's
 * position, so the three collections must keep the same length and order. When the screen resumes
 * and LocationFetcher.isNetworkConnected reports no connection, an alert appears whose close
 * button goes to UsaPlacesDismissListener.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

/**
 * Lists famous places of the USA; a tap opens street view at the matching coordinates.
 */
public class Act_USA_Places extends AppCompatActivity {
    ListView placesList;
    /**
     * Starts empty and gets its ten entries in onCreate; the click listener looks entries up by
     * row position, so an entry added out of order opens the wrong place.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * imageIds, placeNames and latLngs are parallel: entry i in each describes the same place.
     */
    Integer[] imageIds = new Integer[]{R.drawable.usa_statue_of_liberty, R.drawable.usa_golden_gate_bridge, R.drawable.usa_grand_canyon, R.drawable.usa_mount_rushmore, R.drawable.usa_times_square, R.drawable.usa_white_house, R.drawable.usa_empire_state_building, R.drawable.usa_space_needle, R.drawable.usa_hollywood_sign, R.drawable.usa_gateway_arch};
    String[] placeNames = new String[]{"Statue of Liberty", "Golden Gate Bridge", "Grand Canyon", "Mount Rushmore", "Times Square", "White House", "Empire State Building", "Space Needle", "Hollywood Sign", "Gateway Arch"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_famous_place);
        setTitle("USA Famous Places");
        // The tap on this up arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Same order as placeNames.
        this.latLngs.add(new LatLng(40.6892d, -74.0445d));
        this.latLngs.add(new LatLng(37.8199d, -122.4783d));
        this.latLngs.add(new LatLng(36.0617d, -112.1078d));
        this.latLngs.add(new LatLng(43.8791d, -103.4591d));
        this.latLngs.add(new LatLng(40.758d, -73.9855d));
        this.latLngs.add(new LatLng(38.8977d, -77.0365d));
        this.latLngs.add(new LatLng(40.7484d, -73.9857d));
        this.latLngs.add(new LatLng(47.6205d, -122.3493d));
        this.latLngs.add(new LatLng(34.1341d, -118.3215d));
        this.latLngs.add(new LatLng(38.6247d, -90.1848d));
        this.placesList = findViewById(R.id.list);
        this.placesList.setAdapter(new Act_Famous_Places.PlaceAdapter(this, this.imageIds, this.placeNames));
        this.placesList.setOnItemClickListener(new UsaPlaceStreetViewClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After finishing, the call still falls through to the superclass, which receives the
            // same item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the alert comes back each time the user returns while offline.
        // Any exception from the check or the dialog is caught, and the screen carries on without
        // the alert.
        try {
            if (!LocationFetcher.isNetworkConnected(getApplicationContext())) {
                AlertDialog.Builder bu = new AlertDialog.Builder(this);
                bu.setTitle("No internet Connection");
                bu.setMessage("Please turn on internet connection to continue");
                bu.setNegativeButton("close", new UsaPlacesDismissListener(this));
                bu.create().show();
            }
        } catch (Exception e) {
        }
    }
}
