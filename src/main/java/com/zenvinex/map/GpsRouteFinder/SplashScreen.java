/*
 * Shows the splash layout and posts a SplashToMainRunnable on the main looper, to run after
 * SPLASH_DELAY.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Launcher screen; SplashToMainRunnable opens the home screen after a short delay.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * In milliseconds, so the splash stays up for two seconds.
     */
    static final long SPLASH_DELAY = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashToMainRunnable(this), SPLASH_DELAY);
    }
}
