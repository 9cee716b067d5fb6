package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

// SKELETON: to be written
public class Act_worlds_wonder extends AppCompatActivity {
    ArrayList<LatLng> placeLocations = new ArrayList<>();
}
