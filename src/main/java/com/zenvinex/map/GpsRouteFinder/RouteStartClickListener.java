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
            activity.new ShareLocationTask().execute();
            notice.banner.view.NoticeBar.Builder flatDialog = new notice.banner.view.NoticeBar.Builder(activity);
            flatDialog.gravity(notice.banner.view.NoticeBar.Gravity.BOTTOM);
            flatDialog.title("Getting Location...");
            flatDialog.message("Please wait a moment");
            flatDialog.backgroundColorRes(R.color.colorPrimary);
            flatDialog.progressPosition(notice.banner.view.NoticeBar.ProgressPosition.RIGHT);
            // Notice lasts 3000 ms, matching the sleep in getLocation.
            flatDialog.duration(3000L);
            flatDialog.enableProgress();
            flatDialog.enableSwipeDismiss();
            flatDialog.build().show();
        }
    }
}
