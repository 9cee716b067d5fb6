/*
 * Shows a list of Australian landmarks, each row with a picture and a name, and keeps a coordinate
 * for every row. onCreate fills the coordinates, binds PlaceAdapter over the image and name
 * arrays, and attaches an AusPlaceStreetViewClickListener built with this activity. Row position i
 * is the one key into imageIds[i], placeNames[i] and latLngs[i], so the three must keep the same
 * length and order. Each time the screen resumes it checks connectivity and, when offline, shows a
 * dialog with a close button.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

public class Act_AUS_Places extends AppCompatActivity {
    ListView placesList;
    /**
     * Package-visible and empty at construction; onCreate adds its 13 entries, one per row.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Drawable ids in row order. The adapter counts rows from placeNames and indexes this array by
     * the same position, so it needs at least as many entries as placeNames.
     */
    Integer[] imageIds = new Integer[]{R.drawable.aus_bondi_beach, R.drawable.aus_cradle_mountain, R.drawable.aus_darling_harbour, R.drawable.aus_dreamworld, R.drawable.aus_great_barrier_reef, R.drawable.aus_great_ocean_road, R.drawable.aus_kings_park_western, R.drawable.aus_sydney_harbour_bridge, R.drawable.aus_sydney_opera_house, R.drawable.aus_the_twelve_apostles, R.drawable.aus_threes_sisters, R.drawable.aus_uluru, R.drawable.aus_whitsunday_islands};
    String[] placeNames = new String[]{"Bondi Beach", "Cradle Mountain", "Darling Harbour", "Dreamworld", "Great Barrier Reef", "Great Ocean Road", "Kings Park", "Sydney Harbour Bridge", "Sydney Opera House", "The Twelve Apostles", "Three Sisters", "Uluru", "Whitsunday Islands"};

    private static boolean isNetworkAvailable(Context context) {
        // getNetworkInfo gives null for a network type that the device lacks; that type counts
        // as not connected.
        return LocationFetcher.isNetworkConnected(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_famous_place);
        setTitle("Australia Famous Places");
        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // depends on such a theme; the up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Adds one coordinate per row in row order, 13 calls for the 13 names and 13 images.
        this.latLngs.add(new LatLng(-33.891543d, 151.2771355d));
        this.latLngs.add(new LatLng(-41.6840299d, 145.9456467d));
        this.latLngs.add(new LatLng(-33.8750228d, 151.2009625d));
        this.latLngs.add(new LatLng(-27.8634517d, 153.3160027d));
        this.latLngs.add(new LatLng(-14.6881361d, 145.4569092d));
        this.latLngs.add(new LatLng(-38.6808853d, 143.3921145d));
        this.latLngs.add(new LatLng(-31.9643088d, 115.8314731d));
        this.latLngs.add(new LatLng(-33.8506681d, 151.2115882d));
        this.latLngs.add(new LatLng(-33.8561363d, 151.215414d));
        this.latLngs.add(new LatLng(-38.6643629d, 143.1038583d));
        this.latLngs.add(new LatLng(-33.7320724d, 150.3121543d));
        this.latLngs.add(new LatLng(-25.3483116d, 131.022705d));
        this.latLngs.add(new LatLng(-20.2630802d, 148.7160483d));
        this.placesList = (ListView) findViewById(R.id.list);
        this.placesList.setAdapter(new PlaceAdapter(this, this.imageIds, this.placeNames));
        this.placesList.setOnItemClickListener(new AusPlaceStreetViewClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the up arrow enabled in onCreate; finishing returns to the
        // previous screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first start, so the dialog can
        // appear again each time the user comes back while offline. Any exception from the check
        // or the dialog is caught and dropped, which leaves the screen up with no message.
        try {
            if (!isNetworkAvailable(getApplicationContext())) {
                AlertDialog.Builder bu = new AlertDialog.Builder(this);
                bu.setTitle("No internet Connection");
                bu.setMessage("Please turn on internet connection to continue");
                bu.setNegativeButton("close", new CloseDialogClickListener(this));
                bu.create().show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-static inner class, so each adapter also holds the enclosing activity. ArrayAdapter
     * takes its row count from titles.
     */
    public class PlaceAdapter extends ArrayAdapter<String> {
        private final Activity activity;
        private final Integer[] images;
        private final String[] titles;

        public PlaceAdapter(Activity activity, Integer[] images, String[] titles) {
            super(activity, R.layout.famous_place_item, titles);
            this.activity = activity;
            this.images = images;
            this.titles = titles;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates a new row on each call and does not reuse the recycled view passed in. With
            // a null root the row is not attached to parent, so the third argument has no effect.
            View rowView = this.activity.getLayoutInflater().inflate(R.layout.famous_place_item, null, true);
            ((ImageView) rowView.findViewById(R.id.CircularImageView)).setImageResource(this.images[position]);
            ((TextView) rowView.findViewById(R.id.name)).setText(this.titles[position]);
            return rowView;
        }
    }
}
