package com.zenvinex.map.GpsRouteFinder;

/**
 * Builds and shows the home map location prompt; it is a Runnable so it can be posted to the UI
 * thread.
 */
class ShowLocationPermissionDialog implements Runnable {
    final Act_HomeMap activity;

    ShowLocationPermissionDialog(Act_HomeMap homeMapActivity) {
        this.activity = homeMapActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        androidx.appcompat.app.m.a_2 builder = new androidx.appcompat.app.m.a_2(this.activity);
        // The dialog cannot be cancelled, so the user has to pick OK or Cancel.
        builder.a(false);
        builder.b("Location permission required");
        builder.a("App would like to use your location to find current location. Press OK and allow permission.");
        builder.b("OK", new LocationPermissionRequestListener(this));
        builder.a("Cancel ", new LocationPermissionCancelListener(this));
        builder.a().show();
    }
}
