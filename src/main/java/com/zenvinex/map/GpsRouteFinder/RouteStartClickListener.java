/*
 * On click, if MainActivity's location permission check passes, starts its ShareLocationTask and
 * shows a bottom progress banner while the location is fetched.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

import com.livestreetview.maps.gps.routefinder.R;

import notice.banner.view.NoticeBar;

class RouteStartClickListener implements View.OnClickListener {

    final MainActivity activity;

    RouteStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLocationPermissions()) {

            // activity.new builds the task as an inner instance bound to this MainActivity, and
            // execute starts it before the banner appears.
            activity.new ShareLocationTask().execute();
            NoticeBar.Builder banner = new NoticeBar.Builder(activity);
            banner.gravity(NoticeBar.Gravity.BOTTOM);
            banner.title("Getting Location...");
            banner.message("Please wait a moment");
            banner.backgroundColorRes(R.color.colorPrimary);
            banner.progressPosition(NoticeBar.ProgressPosition.RIGHT);
            // The banner lasts 3000 ms, as long as the sleep in LocationFetcher.getLocation.
            banner.duration(3000L);
            banner.enableProgress();
            banner.enableSwipeDismiss();
            banner.build().show();
        }
    }
}
