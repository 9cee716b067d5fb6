/*
 * Builds a list screen of the seven wonders. onCreate fills placeLocations in the same order as
 * imageIds and placeNames, passes the images and names to Act_Famous_Places.PlaceAdapter for the
 * rows, and attaches a WorldsItemClickListener built with this activity. When the screen resumes
 * and LocationFetcher.isNetworkConnected reports no connection, an alert appears whose close
 * button goes to WonderDialogDismissListener. The action bar's up arrow finishes the activity.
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
 * Lists the seven wonders of the world; a tap opens street view at the matching coordinates.
 */
public class Act_worlds_wonder extends AppCompatActivity {
    ListView placesList;
    /**
     * Starts empty and receives its seven coordinates in onCreate; like the two arrays, it must
     * keep one entry per row, in row order.
     */
    ArrayList<LatLng> placeLocations = new ArrayList<>();
    /**
     * imageIds, placeNames and placeLocations are parallel: entry i in each describes the same
     * wonder.
     */
    Integer[] imageIds = new Integer[]{R.drawable.w_great_wall, R.drawable.w_petra, R.drawable.w_christ_the_redeemer, R.drawable.w_machu_picchu, R.drawable.w_chichen_itza, R.drawable.w_colosseum, R.drawable.w_taj_mahal};
    String[] placeNames = new String[]{"Great Wall of China", "Petra", "Christ the Redeemer", "Machu Picchu", "Chich\u00e9n Itz\u00e1", "Colosseum", "Taj Mahal"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_famous_place);
        setTitle("Seven Wonders");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Same order as placeNames.
        this.placeLocations.add(new LatLng(40.4319d, 116.5704d));
        this.placeLocations.add(new LatLng(30.3222d, 35.4515d));
        this.placeLocations.add(new LatLng(-22.9519d, -43.2105d));
        this.placeLocations.add(new LatLng(-13.1631d, -72.545d));
        this.placeLocations.add(new LatLng(20.6843d, -88.5678d));
        this.placeLocations.add(new LatLng(41.8902d, 12.4922d));
        this.placeLocations.add(new LatLng(27.1751d, 78.0421d));
        this.placesList = findViewById(R.id.list);
        this.placesList.setAdapter(new Act_Famous_Places.PlaceAdapter(this, this.imageIds, this.placeNames));
        this.placesList.setOnItemClickListener(new WorldsItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the alert returns whenever the user comes back while
        // offline. Exceptions from the check or the dialog are caught and ignored.
        try {
            if (!LocationFetcher.isNetworkConnected(getApplicationContext())) {
                AlertDialog.Builder bu = new AlertDialog.Builder(this);
                bu.setTitle("No internet Connection");
                bu.setMessage("Please turn on internet connection to continue");
                bu.setNegativeButton("close", new WonderDialogDismissListener(this));
                bu.create().show();
            }
        } catch (Exception e) {
        }
    }
}
