package com.zenvinex.map.GpsRouteFinder.SpeedMeter;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class SpeedMeter_Activity extends AppCompatActivity {
}
