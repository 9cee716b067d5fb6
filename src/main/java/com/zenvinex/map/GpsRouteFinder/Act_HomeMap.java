package com.zenvinex.map.GpsRouteFinder;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

// SKELETON: to be written
public class Act_HomeMap extends AppCompatActivity {
    static boolean firstLaunch = true;
    static boolean loadingShown = false;
    static LatLng selectedLatLng;
    GoogleMap googleMap;
    PlacesAutoAdapter suggestionAdapter;
    RecyclerView suggestionsList;
    ImageView clearButton;
    ImageView mapTypeButton;
    LocationFetcher gpsTracker;
    boolean hasPendingLoad = false;
    ArrayList<String> permissions = new ArrayList<>();

    void clearSearch() {
    }

    void launchAutocomplete() {
    }
}
