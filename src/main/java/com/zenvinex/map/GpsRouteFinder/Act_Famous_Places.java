/*
 * Lists 31 landmarks from around the world, each row showing an image and a name, with a
 * coordinate kept for every row. onCreate sets the shared famous-place layout, fills latLngs,
 * binds the static PlaceAdapter to imageIds and placeNames, and attaches a
 * PlaceStreetViewClickListener built with this activity. Row position is the single key into all
 * three parallel arrays, so they must stay the same length and order. onResume repeats a
 * connectivity check each time the screen returns and raises a dialog with a close button when
 * offline.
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

public class Act_Famous_Places extends AppCompatActivity {
    ListView placesList;
    /**
     * Package-visible; empty at construction and holding 31 entries after onCreate, one per row.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Entry i is drawn beside placeNames[i]. Adding a place therefore means inserting at the same
     * index here, in placeNames and in the coordinate list built in onCreate.
     */
    Integer[] imageIds = new Integer[]{R.drawable.f_acropolis_athens, R.drawable.f_big_ben, R.drawable.f_brandenburg_gate, R.drawable.f_buckingham_palace, R.drawable.f_burj_khalifa, R.drawable.f_capitol_hill, R.drawable.f_centre_georges_pompidou, R.drawable.f_edinburgh_castle, R.drawable.f_effiel_tower, R.drawable.f_easter_island, R.drawable.f_the_great_buddha_kamakura, R.drawable.f_the_great_sphinx_giza_egipt, R.drawable.f_inukshuk, R.drawable.f_kaaba, R.drawable.f_kinderdijk, R.drawable.f_hagia_sophia, R.drawable.f_tower_of_pisa, R.drawable.f_london_eye, R.drawable.f_louvre_rivoli, R.drawable.f_mount_fuji, R.drawable.f_ming_tombs, R.drawable.f_notre_dame_de_paris, R.drawable.f_roman_forum, R.drawable.f_sagrada_familia, R.drawable.f_basil_cathedral_moscow_russia, R.drawable.f_siena, R.drawable.f_stonehenge, R.drawable.f_tower_bridge, R.drawable.f_tower_london, R.drawable.f_van_gogh_museum, R.drawable.f_zandvoort};
    /**
     * Its length sets the row count, because PlaceAdapter hands this array to ArrayAdapter.
     */
    String[] placeNames = new String[]{"Acropolis of Athens", "Big Ben", "Brandenburg Gate", "Buckingham Palace", "Burj Khalifa", "Capitol Hill", "Centre Georges Pompidou", "Edinburgh Castle", "Eiffel Tower", "Easter Island", "Great Buddha Kamakura", "Great Sphinx of Giza", "Inuksuk", "Kaaba", "Kinderdijk", "Hagia Sophia", "Leaning Tower of Pisa", "London Eye", "Louvre Rivoli", "Mount Fuji", "Ming tombs", "Notre Dame de Paris", "Roman Forum", "Sagrada Fam\u00edlia", "Saint Basil's Cathedral", "Siena", "Stonehenge", "Tower Bridge", "Tower of London", "Van Gogh Museum", "Zandvoort"};

    /**
     * Returns true when network type 0 or type 1 is connected; a type that the device lacks
     * counts as not connected.
     */
    private static boolean isNetworkAvailable(Context context) {
        return LocationFetcher.isNetworkConnected(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the Australian list; the ListView with id list is looked up from
        // it further down.
        setContentView(R.layout.act_famous_place);
        setTitle("Famous Places");
        // Needs a theme that provides an action bar, since getSupportActionBar returns null
        // otherwise and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Coordinates go in exactly the row order of placeNames, so the 31st call belongs to the
        // last row, Zandvoort. Reordering one array without the others misaligns images, names and
        // locations.
        this.latLngs.add(new LatLng(37.9716864d, 23.724603d));
        this.latLngs.add(new LatLng(51.5007292d, -0.1246254d));
        this.latLngs.add(new LatLng(52.5164479d, 13.3782718d));
        this.latLngs.add(new LatLng(51.501656d, -0.140289d));
        this.latLngs.add(new LatLng(25.1962812d, 55.2751219d));
        this.latLngs.add(new LatLng(38.8897425d, -77.0103935d));
        this.latLngs.add(new LatLng(48.8610008d, 2.3517389d));
        this.latLngs.add(new LatLng(55.9488889d, -3.2018432d));
        this.latLngs.add(new LatLng(48.8575171d, 2.2956009d));
        this.latLngs.add(new LatLng(-27.11299d, -109.3495806d));
        this.latLngs.add(new LatLng(35.3166999d, 139.5361546d));
        this.latLngs.add(new LatLng(29.9752654d, 31.1379015d));
        this.latLngs.add(new LatLng(49.284308d, -123.1437664d));
        this.latLngs.add(new LatLng(21.4225121d, 39.8253326d));
        this.latLngs.add(new LatLng(51.8834608d, 4.63952d));
        this.latLngs.add(new LatLng(41.0085835d, 28.9801556d));
        this.latLngs.add(new LatLng(43.7228779d, 10.3965446d));
        this.latLngs.add(new LatLng(51.5031341d, -0.1184357d));
        this.latLngs.add(new LatLng(48.8608747d, 2.3406626d));
        this.latLngs.add(new LatLng(35.3605552d, 138.727777d));
        this.latLngs.add(new LatLng(40.255149d, 116.2235556d));
        this.latLngs.add(new LatLng(48.8525682d, 2.3506616d));
        this.latLngs.add(new LatLng(41.8933271d, 12.4869999d));
        this.latLngs.add(new LatLng(41.4032857d, 2.174673d));
        this.latLngs.add(new LatLng(55.7525229d, 37.6230868d));
        this.latLngs.add(new LatLng(43.317564d, 11.329359d));
        this.latLngs.add(new LatLng(51.1788902d, -1.8263888d));
        this.latLngs.add(new LatLng(51.5044913d, -0.0766622d));
        this.latLngs.add(new LatLng(51.5081124d, -0.0759493d));
        this.latLngs.add(new LatLng(52.3579679d, 4.8810612d));
        this.latLngs.add(new LatLng(52.379472d, 4.5291533d));
        // The cast relies on the view with id list in act_famous_place being a ListView;
        // findViewById gives null if it is absent, and the next line would then throw.
        this.placesList = (ListView) findViewById(R.id.list);
        this.placesList.setAdapter(new PlaceAdapter(this, this.imageIds, this.placeNames));
        this.placesList.setOnItemClickListener(new PlaceStreetViewClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives with the home id; finishing closes this screen,
        // and the superclass still sees the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so going offline and returning shows the dialog again. Any
        // exception here is caught and ignored, so a failure leaves the list on screen with no
        // message.
        try {
            if (!isNetworkAvailable(getApplicationContext())) {
                AlertDialog.Builder bu = new AlertDialog.Builder(this);
                bu.setTitle("No internet Connection");
                bu.setMessage("Please turn on internet connection to continue");
                // FamousPlacesDismissListener receives this activity; the dialog is given only
                // this negative button.
                bu.setNegativeButton("close", new FamousPlacesDismissListener(this));
                bu.create().show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static nested class, so it holds only the activity passed in. ArrayAdapter counts rows from
     * titles, so images needs at least as many entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public static class PlaceAdapter extends ArrayAdapter<String> {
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
            // Builds a fresh row on each call instead of reusing the view argument. A null root
            // means the row is not attached to parent, so the true flag is ignored.
            View rowView = this.activity.getLayoutInflater().inflate(R.layout.famous_place_item, null, true);
            ((ImageView) rowView.findViewById(R.id.CircularImageView)).setImageResource(this.images[position]);
            ((TextView) rowView.findViewById(R.id.name)).setText(this.titles[position]);
            return rowView;
        }
    }
}
