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

            // When this returns false, no banner is shown and no task is started from this
            // handler.
            if (mainActivity.checkLocationPermissions()) {
                NoticeBar.Builder lottiecal = new NoticeBar.Builder(mainActivity);
                lottiecal.gravity(NoticeBar.Gravity.TOP);
                lottiecal.title("Loading...");
                lottiecal.message("Please wait a moment");
                lottiecal.backgroundColorRes(R.color.colorPrimary);
                lottiecal.progressPosition(NoticeBar.ProgressPosition.RIGHT);
                // The banner runs a fixed 3000 ms, independent of when DirectionsTask completes.
                lottiecal.duration(3000L);
                lottiecal.enableProgress();
                lottiecal.enableSwipeDismiss();
                lottiecal.build().show();

                // A new task instance is created on every click.
                mainActivity.new DirectionsTask().execute();
            }
        } catch (Exception e) {

        }
    }
}
