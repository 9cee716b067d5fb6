/*
 * Handles the terrain row of the map-type dialog by switching the Act_HomeMap map to terrain,
 * showing the matching icon on its map-type button and closing the dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.livestreetview.maps.gps.routefinder.R;

class TerrainTypeListener implements View.OnClickListener
{
    final MapTypeDialogOpener mapTypeDialog;
    final Dialog dialog;


    TerrainTypeListener(MapTypeDialogOpener mapTypeDialog, Dialog dialog)
    {
        this.mapTypeDialog = mapTypeDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {

        mapTypeDialog.map.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        mapTypeDialog.map.mapTypeButton.setImageResource(R
                .drawable.map_tarrain);
        dialog.dismiss();
    }
}
