/*
 * Handles the satellite option in a map-type dialog: it sets the owner's map to satellite, swaps
 * the type button's icon to match, then closes the dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;

import com.livestreetview.maps.gps.routefinder.R;

class SatelliteModeClickListener implements View.OnClickListener {
    final MapTypeDialogOpener owner;
    final Dialog dialog;

    SatelliteModeClickListener(MapTypeDialogOpener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 2 selects the satellite map type
        owner.map.googleMap.setMapType(2);
        owner.map.mapTypeButton.setImageResource(R.drawable.map_satellite);
        dialog.dismiss();
    }
}
