/*
 * Click handler on MainActivity that opens Act_worlds_wonder with an explicit Intent built from
 * the application context, with no extras.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenWondersListener implements View.OnClickListener {

    final MainActivity mainActivity;

    OpenWondersListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Act_worlds_wonder.class));
    }
}
