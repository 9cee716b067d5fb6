package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

/**
 * Retry button of the my-location rationale dialog; it runs the permission check again.
 */
class MyLocationRetryListener implements DialogInterface.OnClickListener {
    final Act_MyLocation activity;

    MyLocationRetryListener(Act_MyLocation myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.new LocationTask().execute();
    }
}
