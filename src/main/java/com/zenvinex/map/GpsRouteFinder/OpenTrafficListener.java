/*
 * Click handler on MainActivity that starts Activity_Traffic with an explicit Intent from the
 * application context, passing no extras.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenTrafficListener implements View.OnClickListener {

    final MainActivity mainActivity;

    OpenTrafficListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Activity_Traffic.class));
    }
}
