/*
 * Routes a click on its view to launchAutocomplete of the Act_HomeMap it was built with.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

class MapSearchClickListener implements View.OnClickListener {

    final Act_HomeMap map;

    MapSearchClickListener(Act_HomeMap map) {

        this.map = map;
    }

    @Override
    public void onClick(View v) {

        map.launchAutocomplete();
    }
}
