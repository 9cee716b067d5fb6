/*
 * Click handler on MainActivity that opens Act_NearBy with an explicit Intent from the application
 * context, without any extras or preconditions.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenNearbyListener implements View.OnClickListener {

    final MainActivity mainActivity;

    OpenNearbyListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Act_NearBy.class));
    }
}
