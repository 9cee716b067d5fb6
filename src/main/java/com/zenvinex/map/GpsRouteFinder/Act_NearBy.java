package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class Act_NearBy extends AppCompatActivity {
    Uri uri;
    Intent intent;
}
