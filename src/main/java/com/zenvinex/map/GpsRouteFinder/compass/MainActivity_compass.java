package com.zenvinex.map.GpsRouteFinder.compass;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class MainActivity_compass extends AppCompatActivity {
}
