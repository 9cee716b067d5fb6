/*
 * Handles the hybrid row of the map-type dialog by switching the Act_HomeMap map to hybrid,
 * showing the matching icon on its map-type button and closing the dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.livestreetview.maps.gps.routefinder.R;

class HybridTypeListener implements View.OnClickListener
{
    final MapTypeDialogOpener mapTypeDialog;
    final Dialog dialog;


    HybridTypeListener(MapTypeDialogOpener mapTypeDialog, Dialog dialog)
    {
        this.mapTypeDialog = mapTypeDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {

        mapTypeDialog.map.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mapTypeDialog.map.mapTypeButton.setImageResource(R.drawable.map_hybrid);
        dialog.dismiss();
    }
}
