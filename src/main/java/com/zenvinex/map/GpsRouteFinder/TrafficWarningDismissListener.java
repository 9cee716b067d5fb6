/*
 * Dismiss-only button for Activity_Traffic's warning dialog; the activity reference it holds is
 * not read in onClick.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class TrafficWarningDismissListener implements DialogInterface.OnClickListener {
    final Activity_Traffic activity;

    TrafficWarningDismissListener(Activity_Traffic trafficActivity) {
        this.activity = trafficActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
