/*
 * Speedometer screen. onCreate finds the text view and the LocationManager and creates one
 * SpeedLocationListener; onResume registers it for GPS updates and onPause removes it. Updates
 * therefore arrive only between those two calls, and the listener removed is always the same
 * object that was registered.
 */
package com.zenvinex.map.GpsRouteFinder.SpeedMeter;

import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Shows the current speed in km/h from GPS location updates while the screen is in front.
 */
public class SpeedMeter_Activity extends AppCompatActivity {
    LocationManager locationManager;
    SpeedLocationListener speedListener;
    TextView speedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_speed_meter);
        setTitle("Speedometer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.speedText = findViewById(R.id.speed_text);
        this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        this.speedListener = new SpeedLocationListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity opens this screen only once the location permission is granted.
        this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this.speedListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.locationManager.removeUpdates(this.speedListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
