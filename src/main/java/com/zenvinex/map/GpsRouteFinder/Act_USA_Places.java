package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class Act_USA_Places extends AppCompatActivity {
}
