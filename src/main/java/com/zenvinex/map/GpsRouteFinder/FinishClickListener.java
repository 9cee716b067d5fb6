/*
 * Closes MainActivity when its view is clicked, by calling finish on the activity it was given.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MainActivity activity;

    FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
