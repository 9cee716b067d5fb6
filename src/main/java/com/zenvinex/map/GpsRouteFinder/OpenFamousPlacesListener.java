/*
 * Click handler on MainActivity that opens Act_Famous_Places with an explicit Intent built from
 * the application context, without passing any extras.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.view.View;

class OpenFamousPlacesListener implements View.OnClickListener {

    final MainActivity mainActivity;

    OpenFamousPlacesListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Act_Famous_Places.class));
    }
}
