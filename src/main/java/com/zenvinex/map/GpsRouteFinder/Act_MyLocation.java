package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

// SKELETON: to be written
public class Act_MyLocation extends AppCompatActivity {
    ArrayList<String> missingPermissions;
}
