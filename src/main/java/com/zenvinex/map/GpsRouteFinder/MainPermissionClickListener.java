/*
 * Dialog button handler that requests every permission listed in MainActivity.permissionsToRequest
 * at once, tagging the request with LOCATION_PERMISSION_REQUEST_CODE so that the result can be
 * matched to it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class MainPermissionClickListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    MainPermissionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String[] permissionArray = mainActivity.permissionsToRequest.toArray(new String[0]);
        ActivityCompat.requestPermissions(mainActivity, permissionArray, MainActivity.LOCATION_PERMISSION_REQUEST_CODE);
    }
}
