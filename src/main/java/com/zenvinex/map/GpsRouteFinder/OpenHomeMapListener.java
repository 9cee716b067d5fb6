/*
 * Click handler on MainActivity that starts Act_HomeMap with an explicit Intent built from the
 * application context, with no extras or checks.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenHomeMapListener implements View.OnClickListener {

    final MainActivity mainActivity;

    OpenHomeMapListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Act_HomeMap.class));
    }
}
