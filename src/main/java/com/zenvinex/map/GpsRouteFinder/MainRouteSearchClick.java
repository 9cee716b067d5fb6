/*
 * The banner is shown and the task is started only when checkLocationPermissions returns true.
 * DirectionsTask is an inner class of MainActivity, so each click creates a new instance through
 * the outer reference. Any exception raised while building the banner or starting the task is
 * caught, and the click ends quietly.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

import com.livestreetview.maps.gps.routefinder.R;

import notice.banner.view.NoticeBar;

/**
 * Route-search click on the main screen: shows a top banner and starts DirectionsTask.
 */
class MainRouteSearchClick implements View.OnClickListener {
    final MainActivity mainActivity;

    MainRouteSearchClick(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        try {

            // When the check returns false, nothing further happens in this handler.
            if (mainActivity.checkLocationPermissions()) {
                NoticeBar.Builder banner = new NoticeBar.Builder(mainActivity);
                banner.gravity(NoticeBar.Gravity.TOP);
                banner.title("Loading...");
                banner.message("Please wait a moment");
                banner.backgroundColorRes(R.color.colorPrimary);
                banner.progressPosition(NoticeBar.ProgressPosition.RIGHT);
                // The banner runs a fixed 3000 ms, independent of when DirectionsTask completes.
                banner.duration(3000L);
                banner.enableProgress();
                banner.enableSwipeDismiss();
                banner.build().show();

                // The task starts right after show(), so it runs while the banner is on screen.
                mainActivity.new DirectionsTask().execute();
            }
        } catch (Exception e) {

        }
    }
}
