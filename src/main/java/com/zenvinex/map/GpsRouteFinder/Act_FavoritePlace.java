package com.zenvinex.map.GpsRouteFinder;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;

// SKELETON: to be written
public class Act_FavoritePlace extends AppCompatActivity {
    LocationHistoryDb placeStore;
    ArrayList<PlaceInfo> favoritePlaces = new ArrayList<>();
    ArrayAdapter<PlaceInfo> adapter;
    TextView emptyView;
    FloatingActionMenu actionMenu;
    ArrayList<String> missingPermissions;
    LocationFetcher gpsTracker;

    class ProcessingTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
