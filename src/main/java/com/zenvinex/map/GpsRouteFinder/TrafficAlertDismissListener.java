/*
 * Activity_Traffic dialog button that only dismisses its dialog; onClick never uses the activity
 * kept in the field.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class TrafficAlertDismissListener implements DialogInterface.OnClickListener {
    final Activity_Traffic activity;

    TrafficAlertDismissListener(Activity_Traffic trafficActivity) {
        this.activity = trafficActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
