package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Starts the location lookup in the background and shows a waiting notice.
 */
class RouteStartClickListener implements View.OnClickListener {

    final MainActivity activity;

    RouteStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without location permission.
        if (activity.checkLocationPermissions()) {

            // Runs on a worker because LocationFetcher.getLocation sleeps and blocks.
            activity.new GetLocationTask().execute();
            b.a.a.b_2.a_2 flatDialog = new b.a.a.b_2.a_2(activity);
            flatDialog.a(b.a.a.b_2.d.BOTTOM);
            flatDialog.b("Getting Location...");
            flatDialog.a("Please wait a moment");
            flatDialog.a(R.color.colorPrimary);
            flatDialog.a(b.a.a.b_2.i.RIGHT);
            // Notice lasts 3000 ms, matching the sleep in getLocation.
            flatDialog.a(3000L);
            flatDialog.ra();
            flatDialog.qa();
            flatDialog.a().a();
        }
    }
}
