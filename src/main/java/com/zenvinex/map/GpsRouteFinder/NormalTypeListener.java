/*
 * Click handler for one row of the map-type dialog. It sets the home map's GoogleMap to
 * MAP_TYPE_NORMAL, swaps the map-type button's icon to match, and dismisses the dialog it was
 * given.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.livestreetview.maps.gps.routefinder.R;

/**
 * Map-type dialog row that switches the home map back to the normal type.
 */
class NormalTypeListener implements View.OnClickListener
{
    final MapTypeDialogOpener mapTypeDialog;
    final Dialog dialog;

    NormalTypeListener(MapTypeDialogOpener mapTypeDialog, Dialog dialog)
    {
        this.mapTypeDialog = mapTypeDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        mapTypeDialog.map.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The button icon reflects the current type, so it changes together with setMapType.
        mapTypeDialog.map.mapTypeButton.setImageResource(R.drawable.map_normal);
        dialog.dismiss();
    }
}
