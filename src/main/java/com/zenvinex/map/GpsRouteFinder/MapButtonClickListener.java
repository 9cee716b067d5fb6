/*
 * Routes a click on its view to clearSearch of the Act_HomeMap it was built with.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

class MapButtonClickListener implements View.OnClickListener {

    final Act_HomeMap map;

    MapButtonClickListener(Act_HomeMap map) {

        this.map = map;
    }

    @Override
    public void onClick(View v) {

        map.clearSearch();
    }
}
