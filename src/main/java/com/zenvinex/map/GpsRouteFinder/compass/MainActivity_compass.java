/*
 * Compass screen that listens to the accelerometer and magnetic-field sensors from onResume until
 * onPause. Each event stores a copy of its readings in gravity or geomagnetic. Once both are
 * present they give a rotation matrix, whose azimuth becomes a whole-degree heading, an
 * eight-point direction label and a rotation of the needle image.
 */
package com.zenvinex.map.GpsRouteFinder.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Compass: turns the needle image and shows the heading from the accelerometer and magnetic-field
 * sensors, e.g. "135° SE".
 */
public class MainActivity_compass extends AppCompatActivity implements SensorEventListener {
    /**
     * Eight 45-degree sectors clockwise from north; the index formula centres each sector on its
     * direction.
     */
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    SensorManager sensorManager;
    TextView headingText;
    ImageView compassImage;
    /**
     * Null until that sensor's first event; the latest values of each sensor are kept, so an event
     * from either sensor can complete a reading.
     */
    float[] gravity;
    float[] geomagnetic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_compass);
        setTitle("Compass");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.headingText = findViewById(R.id.compass_heading);
        this.compassImage = findViewById(R.id.compass_image);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering this listener removes both sensor registrations at once.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the event's array is not guaranteed to keep its values after the
            // callback returns.
            this.gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            this.geomagnetic = event.values.clone();
        }
        if (this.gravity == null || this.geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        // When getRotationMatrix returns false, the heading text and the image keep their last
        // values.
        if (SensorManager.getRotationMatrix(rotation, null, this.gravity, this.geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // Azimuth in degrees clockwise from magnetic north, 0 to 359.
            int degree = (Math.round((float) Math.toDegrees(orientation[0])) + 360) % 360;
            // Adding 22.5 before dividing by 45 picks the nearest sector, and % 8 wraps the top
            // end back to N. Degree 350 gives 372.5 / 45 = 8, and 8 % 8 = 0, which is N; degree
            // 135 gives 157.5 / 45 = 3, which is SE.
            this.headingText.setText(degree + "\u00b0 " + DIRECTIONS[(int) ((degree + 22.5f) / 45) % 8]);
            // Turning the image against the heading keeps its tip pointing north.
            this.compassImage.setRotation(-degree);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
