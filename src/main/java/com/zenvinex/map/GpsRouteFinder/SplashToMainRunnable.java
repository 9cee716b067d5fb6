/*
 * Runnable that leaves the splash screen: it starts MainActivity, then finishes the splash so back
 * from the main screen does not return to it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;

class SplashToMainRunnable implements Runnable {
    final SplashScreen screen;

    SplashToMainRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.startActivity(new Intent(this.screen.getApplicationContext(), MainActivity.class));
        this.screen.finish();
    }
}
