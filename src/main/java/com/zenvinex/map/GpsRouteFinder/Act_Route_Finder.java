package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

// SKELETON: to be written
public class Act_Route_Finder extends AppCompatActivity {
    LatLng startPoint;
    LatLng destinationPoint;
}
