/*
 * Another Act_MyLocation dialog button that does nothing beyond dismissing the dialog it is
 * attached to; the activity field goes unread.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class MyLocationInfoDismissListener implements DialogInterface.OnClickListener {
    final Act_MyLocation activity;

    MyLocationInfoDismissListener(Act_MyLocation myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
